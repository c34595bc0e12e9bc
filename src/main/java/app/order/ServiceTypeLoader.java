/*
 * Loads the service types under one parent id as a JSON array and hands a ServiceItem list to a
 * ServiceListLoader.ServiceCallback. The constructor's context must be a Type_servise screen,
 * whose loading and error dialogs this class shows and dismisses. An empty array shows a toast,
 * closes both dialogs and never calls back. Network and parse failures show the error dialog.
 */
package app.order;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import network.RequestQueueHolder;

import model.ServiceItem;
import util.UrlBuilder;
import view.milad.com.activity.Type_servise;

public class ServiceTypeLoader {

    public Context context;

    public ServiceTypeLoader(Context context) {
        this.context = context;
    }

    public void loadServiceTypes(String id, final ServiceListLoader.ServiceCallback callback) {
        // The cast happens before the request exists. A context of any other type throws
        // ClassCastException here, and nothing is queued.
        final Type_servise screen = (Type_servise) context;

        // id is appended directly after the .php path with no separator, followed by &auth=,
        // before UrlBuilder.build is called.
        String url = UrlBuilder.build(new StringBuilder("https://api.example/view_kade_v2/type_servise/getservise_myket.php").append(
                id).append("&auth="));

        Request request = new JsonArrayRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONArray arr = (JSONArray) response;
                        String s = arr.toString();
                        // "[]" is how an empty JSONArray serializes, so this branch catches
                        // exactly the zero-element response.
                        if (s != null && s.equals("[]")) {
                            Toast.makeText(context, "در حال حاضر سرویسی وجود ندارد", Toast.LENGTH_SHORT).show();
                            screen.loadingDialog.dismiss();
                            screen.errorDialog.dismiss();
                        } else {
                            ArrayList<ServiceItem> list = new ArrayList<>();

                            // list.add is outside the try, so every element that throws
                            // JSONException still contributes an item with only the fields read
                            // before the failure.
                            for (int i = 0; i < arr.length(); i++) {
                                ServiceItem item = new ServiceItem();
                                try {
                                    JSONObject jsonObject = arr.getJSONObject(i);
                                    item.typeImageUrl = jsonObject.getString("url_img_t_se");
                                    item.typeTitle = jsonObject.getString("name_t_se");
                                    // The result is discarded, but the call still throws
                                    // JSONException when type_t_se is missing or not an int. That
                                    // fails the element before typeActionCode is read.
                                    jsonObject.getInt("type_t_se");
                                    item.typeActionCode = jsonObject.getInt("type_type");
                                    item.typeUrl = jsonObject.getString("type_servis_link_open");
                                    item.typeNotice = jsonObject.getString("type_servis_toast");
                                    item.typeMessage = jsonObject.getString("type_servis_message");
                                    item.typeMessageOn = jsonObject.getInt("type_servis_message_on_of");

                                    // The dialogs close only after the last element parses. For a
                                    // two-element array where index 0 fails, the error dialog
                                    // opened at i=0 is dismissed at i=1.
                                    if (i == arr.length() - 1) {
                                        screen.loadingDialog.dismiss();
                                        screen.errorDialog.dismiss();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // Shows the error dialog but does not stop the loop or the
                                    // callback below.
                                    screen.loadingDialog.dismiss();
                                    screen.errorDialog.show();
                                }
                                list.add(item);
                            }
                            // Reached for every non-empty response, with one item per element.
                            callback.onServicesLoaded(list);

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Runs after the one retry has also failed; no callback is made.
                        screen.loadingDialog.dismiss();
                        screen.errorDialog.show();
                    }
                }
        );

        // Uses a 10000 ms first timeout, one retry and a multiplier of 1, so the second attempt
        // waits 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

        RequestQueueHolder.getInstance(context).add(request);
    }

}
