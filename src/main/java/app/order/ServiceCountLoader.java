/*
 * Fetches the count options for one service type as a JSON array and turns each element into a
 * ServiceItem for the caller's callback. It drives the Tedad_servise screen's loading and error
 * dialogs directly. An empty array shows a toast and closes both dialogs. A parse failure or a
 * network failure shows the error dialog. The constructor's context must be that screen, because
 * loadServiceCount casts it before queuing. Results arrive asynchronously through the listener,
 * never as a return value.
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
import view.milad.com.activity.Tedad_servise;

public class ServiceCountLoader {

    public Context context;

    public ServiceCountLoader(Context context) {
        this.context = context;
    }

    public void loadServiceCount(String typeSef, final ServiceListLoader.ServiceCallback callback) {
        // The cast runs before the request is built. A context that is not a Tedad_servise throws
        // ClassCastException here, and nothing is queued.
        final Tedad_servise screen = (Tedad_servise) context;
        // typeSef is appended verbatim right after the .php path with no separator. Then &auth= is
        // added and the builder goes to UrlBuilder.build.
        String url = UrlBuilder.build(new StringBuilder("https://api.example/view_kade_v2/tedad_servise/reg_tedad_servise.php").append(
                typeSef).append("&auth="));
        Request request =
                new JsonArrayRequest(
                        Request.Method.GET,
                        url,
                        null,
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                // JsonArrayRequest delivers a JSONArray, so casting the raw
                                // listener's Object holds.
                                JSONArray arr = (JSONArray) response;
                                String s = arr.toString();
                                // An empty JSONArray serializes to exactly "[]". In that branch
                                // the callback is never invoked, so the caller gets no list at all
                                // rather than an empty one.
                                if (s != null && s.equals("[]")) {
                                    Toast.makeText(context, "در حال حاضر سرویسی وجود ندارد", Toast.LENGTH_SHORT).show();
                                    screen.loadingDialog.dismiss();
                                    screen.errorDialog.dismiss();
                                } else {
                                ArrayList<ServiceItem> list = new ArrayList<>();
                                // Creates one ServiceItem per array element. list.add sits outside
                                // the try, so an element that throws JSONException is still added,
                                // carrying only the fields set before the failing key.
                                for (int i = 0; i < arr.length(); i++) {
                                    ServiceItem item = new ServiceItem();
                                    try {
                                        JSONObject jsonObject = arr.getJSONObject(i);
                                        // Each getString or getInt throws JSONException when its
                                        // key is absent. getInt also throws when the value cannot
                                        // be read as an int. Fields after the failing key stay
                                        // unset by this loop.
                                        item.serviceImageUrl = jsonObject.getString("url_img_te");
                                        item.serviceName = jsonObject.getString("name_te");
                                        item.price = jsonObject.getString("ghaymat_te");
                                        item.discountPrice= jsonObject.getString("price_off");
                                        item.countText = jsonObject.getString("tedad_te");
                                        item.checkServiceFlag =  jsonObject.getInt("chek_servise_te");
                                        item.token = jsonObject.getString("token_te");
                                        item.special = jsonObject.getInt("vighe_te");
                                        item.countLinkOpen = jsonObject.getString("tedad_link_open");
                                        item.linkOpenOnOff = jsonObject.getInt("tedad_link_open_on_of");
                                        item.countToast = jsonObject.getString("tedad_toast");
                                        item.countMessage = jsonObject.getString("tedad_message");
                                        item.countMessageOnOff =  jsonObject.getInt("tedad_message_on_of");
                                        item.explanationTime = jsonObject.getString("tedad_towzih_time");
                                        item.explanationAll = jsonObject.getString("tedad_towzih_all");
                                        item.helpLink = jsonObject.getString("tedad_link_help");
                                        item.helpLinkText = jsonObject.getString("tedad_link_help_text_btn");
                                        item.helpLinkOpen =  jsonObject.getInt("tedad_link_help_open");
                                        item.serviceLink = jsonObject.getString("tedad_servis_link");
                                        item.serviceLinkText = jsonObject.getString("tedad_link_servis_text_btn");
                                        item.serviceLinkOpen = jsonObject.getInt("tedad_link_servis_open");

                                        // The dialogs close only when the last element parses.
                                        // With three elements where index 1 fails, the error
                                        // dialog shown at i=1 is dismissed again at i=2. A failure
                                        // at index 2 instead leaves it showing.
                                        if (i == arr.length() - 1) {
                                            screen.loadingDialog.dismiss();
                                            screen.errorDialog.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Shows the error dialog but keeps looping, so later
                                        // elements are still parsed and the callback still runs.
                                        screen.loadingDialog.dismiss();
                                        screen.errorDialog.show();
                                    }
                                    list.add(item);
                                }
                                // Runs for every non-empty response, even when some or all
                                // elements failed to parse.
                                callback.onServicesLoaded(list);
                            }}
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Reached only once the retry policy below is used up. The
                                // callback is not invoked on this path.
                                screen.loadingDialog.dismiss();
                                screen.errorDialog.show();
                            }
                        }
                );

        // Uses a 10000 ms first timeout, one retry and a multiplier of 1. The second attempt
        // therefore waits 10000 + 10000 × 1 = 20000 ms before the error listener fires.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

        RequestQueueHolder.getInstance(context).add(request);
        }
}
