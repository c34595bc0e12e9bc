/*
 * Loads the explanation entries for one order type as a JSON array, fills one ServiceItem per
 * element and returns the list through ServiceListLoader.ServiceCallback. Feedback goes through
 * Factor's static loadingDialog and errorDialog. Both close after the last element parses, and the
 * error dialog opens on any parse or network failure. There is no empty-array branch, so an empty
 * response calls back with an empty list and leaves the dialogs as they were.
 */
package app.order;

import android.content.Context;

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
import view.milad.com.activity.Factor;

public class TowzihLoader {

    public Context context;

    public TowzihLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns immediately after queuing; the callback runs when the response arrives.
     */
    public void loadTowzih(String type, final ServiceListLoader.ServiceCallback callback) {

        // type is appended straight after the .php path without a separator, then &auth=, before
        // UrlBuilder.build.
        String url = UrlBuilder.build(new StringBuilder("https://api.example/view_kade_v2/towzihat/get_towzihat.php").append(
                type).append("&auth="));
        Request request =
                new JsonArrayRequest(
                        Request.Method.GET,
                        url,
                        null,
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                // JsonArrayRequest delivers a JSONArray, so this cast from Object
                                // holds.
                                JSONArray arr = (JSONArray) response;

                                ArrayList<ServiceItem> list = new ArrayList<>();


                                // list.add runs after the try, so an element that throws
                                // JSONException is still added with only the fields read before
                                // the failing key.
                                for (int i = 0; i < arr.length(); i++) {
                                    ServiceItem service = new ServiceItem();
                                    try {
                                        JSONObject obj = arr.getJSONObject(i);

                                        // id_tow, type_tow and later chek_tow are read and
                                        // discarded. getInt still throws JSONException if any is
                                        // missing or not an int, failing the element at that
                                        // point.
                                        obj.getInt("id_tow");
                                        obj.getInt("type_tow");
                                        service.towzih = obj.getString("towzih_tow");
                                        service.towzihA = obj.getString("towzih_a_tow");
                                        service.towzihB = obj.getString("towzih_b_tow");
                                        service.towzihC = obj.getString("towzih_c_tow");
                                        obj.getInt("chek_tow");
                                        service.linkOrName = obj.getString("linkorname_tow");
                                        service.color = obj.getString("color_tow");
                                        service.color = obj.getString("color_tow");
                                        service.hint = obj.getString("hint_tow");
                                        service.otherText = obj.getString("text_other_tow");
                                        service.linkServiceText = obj.getString("towzih_link_servis_text_btn");
                                        service.towzihToast = obj.getString("towzih_toast");
                                        service.towzihMessage = obj.getString("towzih_message");
                                        // towzihMessageOnOff and towzihHelpLinkOpen are ints; the
                                        // other fields are kept as strings exactly as sent.
                                        service.towzihMessageOnOff = obj.getInt("towzih_message_on_of");
                                        service.towzihHelpLink = obj.getString("towzih_link_help");
                                        service.towzihHelpLinkText = obj.getString("towzih_link_help_text_btn");
                                        service.towzihHelpLinkOpen = obj.getInt("towzih_link_help_open");
                                        // The dialogs close only when the last element parses.
                                        // With two elements where index 0 fails, the error dialog
                                        // shown at i=0 is dismissed at i=1.
                                        if (i == arr.length() - 1) {
                                            Factor.loadingDialog.dismiss();
                                            Factor.errorDialog.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Shows the error dialog but continues the loop, and the
                                        // callback still receives every element.
                                        Factor.loadingDialog.dismiss();
                                        Factor.errorDialog.show();
                                    }
                                    list.add(service);
                                }

                                // Runs for every response, including an empty array, which yields
                                // an empty list.
                                callback.onServicesLoaded(list);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Reached after the one retry fails; no callback is made.
                                Factor.loadingDialog.dismiss();
                                Factor.errorDialog.show();
                            }
                        }
                );
        // Uses a 10000 ms first timeout, one retry and a multiplier of 1, giving the second
        // attempt 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

        RequestQueueHolder.getInstance(context).add(request);
    }

}
