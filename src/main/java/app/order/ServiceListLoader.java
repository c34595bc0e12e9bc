/*
 * Loads the top-level service list as a JSON array, maps each element to a ServiceItem and passes
 * the list to a ServiceCallback. UI feedback goes through MainActivity's static loadingDialog and
 * errorDialog, so both must be set before a response or error arrives. After a successful parse
 * this loader dismisses neither dialog, unlike the slider, type and count loaders.
 */
package app.order;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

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
import view.milad.com.activity.MainActivity;

public class ServiceListLoader {

    public Context context;
    /**
     * Receives a parsed list of ServiceItem objects. ServiceCountLoader, ServiceTypeLoader and
     * TowzihLoader also report through this interface, each filling different ServiceItem fields.
     */
    public interface ServiceCallback {
        void onServicesLoaded(List<ServiceItem> services);
    }

    public ServiceListLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns as soon as the request is queued; the list arrives later through callback.
     */
    public void loadServices(final ServiceCallback callback) {
        String url = UrlBuilder.build(new StringBuilder("https://api.example/view_kade_v2/servise/getservise_myket.php?auth="));

        Request request =
                new JsonArrayRequest(
                        Request.Method.GET,
                        url,
                        null,
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                JSONArray arr = (JSONArray) response;
                                String s = arr.toString();
                                // On an empty array, shows a toast, dismisses both static dialogs
                                // and skips the callback.
                                if (s != null && s.equals("[]")) {
                                    Toast.makeText(context, "در حال حاضر خدماتی برای ارائه وجود ندارد", Toast.LENGTH_SHORT).show();
                                    MainActivity.loadingDialog.dismiss();
                                    MainActivity.errorDialog.dismiss();
                                } else {
                                    ArrayList<ServiceItem> list = new ArrayList<>();

                                    for (int i = 0; i < arr.length(); i++) {
                                        ServiceItem item = new ServiceItem();
                                        try {
                                            JSONObject obj = arr.getJSONObject(i);

                                            item.imageUrl = obj.getString("url_img_se");
                                            item.title = obj.getString("name_se");
                                            // actionCode and messageOn are read with getInt, so a
                                            // non-numeric value there throws JSONException. The
                                            // item then goes to the catch with its later fields
                                            // unset.
                                            item.actionCode = obj.getInt("type_se");
                                            item.actionUrl = obj.getString("servis_link_open");
                                            item.notice = obj.getString("servis_toast");
                                            item.serviceMessage = obj.getString("servis_message");
                                            item.messageOn = obj.getInt("servis_message_on_of");

                                            arr.length();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // A parse failure shows the error dialog, but the loop
                                            // continues. The callback still receives the full
                                            // list, including the partly filled item.
                                            MainActivity.loadingDialog.dismiss();
                                            MainActivity.errorDialog.show();
                                        }
                                        list.add(item);
                                    }

                                    // Runs for every non-empty response, whatever happened to
                                    // individual elements.
                                    callback.onServicesLoaded(list);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Runs after the single retry also fails; the callback is not
                                // called.
                                MainActivity.loadingDialog.dismiss();
                                MainActivity.errorDialog.show();
                            }
                        }
                );

        // Uses a 10000 ms first timeout, one retry and a multiplier of 1, so the second attempt
        // gets 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

        RequestQueueHolder.getInstance(context).add(request);
    }
}
