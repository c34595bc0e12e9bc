/*
 * Requests the user's orders as a JSON array, turns each element into a ServiceItem and hands the
 * list to the caller's callback. Along the way it drives the Peygiri screen's refresh spinner,
 * loading and error dialogs, and layout visibility. The isSetShowoldorder preference, which
 * OrdersResponseListener sets to true when its own list comes back empty, decides whether
 * oldSefLayout is shown or oldButtonsLayout is hidden. The preferences field is replaced with a
 * new AppPreferences each time it is read.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;

import model.ServiceItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import network.RequestQueueHolder;
import app.ui.AppPreferences;
import util.UrlBuilder;
import view.milad.com.activity.Peygiri;

public class OrderFetcher {

    public Context context;
    public AppPreferences preferences;

    public OrderFetcher(Context context) {
        this.context = context;
    }

    /**
     * The callback receives the parsed list only for a non-empty array. For an empty array or a
     * failed request, only the screen is updated.
     */
    public void fetchOrders(String userNumber, ServiceListLoader.ServiceCallback callback) {
        // The context must be a Peygiri activity, since every UI update goes through this cast.
        final Peygiri screen = (Peygiri) context;
        String url = UrlBuilder.build("https://orders.example/view_kade_v2/sefaresh/get_sefareshrez.php?number_user_sef_get=" + userNumber + "&auth=");
        Request orderRequest = new JsonArrayRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object result) {
                        JSONArray response = (JSONArray) result;
                        String stringResponse = response.toString();
                        // An empty array serializes as "[]", so this branch covers a user with no
                        // orders. The spinner stops, a toast shows and the callback is not called.
                        if (stringResponse != null && stringResponse.equals("[]")) {
                            screen.swipeContainer.setRefreshing(false);
                            Toast.makeText(context, "شما تا کنون سفارشی ثبت نکرده اید", Toast.LENGTH_SHORT).show();
                            screen.loadingDialog.dismiss();
                            preferences = new AppPreferences(context);
                            // The flag defaults to false when it was never written, which hides
                            // newSefLayout and shows oldSefLayout. Once it is true, only
                            // oldButtonsLayout is hidden.
                            if (!preferences.prefs.getBoolean("isSetShowoldorder", false)) {
                                screen.newSefLayout.setVisibility(View.GONE);
                                screen.oldSefLayout.setVisibility(View.VISIBLE);
                            } else {
                                screen.oldButtonsLayout.setVisibility(View.GONE);
                            }
                        } else {
                            screen.swipeContainer.setRefreshing(false);
                            ArrayList<ServiceItem> serviceItems = new ArrayList<>();
                            for (int j = 0; j < response.length(); j++) {
                                ServiceItem item = new ServiceItem();
                                // A missing key or wrong type throws JSONException, and the fields
                                // after it in this element are left unset.
                                try {
                                    JSONObject jsonObject = response.getJSONObject(j);
                                    item.id = jsonObject.getInt("id_sef");
                                    item.name = jsonObject.getString("ghymat_sef");
                                    item.link = jsonObject.getString("linkorname_sef");
                                    item.date = jsonObject.getString("tarikh_sef");
                                    item.time = jsonObject.getString("saat_sef");
                                    item.status = jsonObject.getString("vazeiyat_sef");
                                    item.image = jsonObject.getString("img_sef");
                                    item.description = jsonObject.getString("towzih_sef");
                                    item.count = jsonObject.getString("tedad_sef");
                                    item.type = jsonObject.getString("type_sef");
                                    item.commentText = jsonObject.getString("matn_comment_sef");
                                    // The screen is settled only while parsing the last element,
                                    // after all its fields are read. With three elements this runs
                                    // at j == 2, and if that element fails to parse, this block is
                                    // skipped.
                                    if (j == response.length() - 1) {
                                        screen.loadingDialog.dismiss();
                                        screen.errorDialog.dismiss();
                                        preferences = new AppPreferences(context);
                                        if (!preferences.prefs.getBoolean("isSetShowoldorder", false)) {
                                            screen.newSefLayout.setVisibility(View.GONE);
                                            screen.oldSefLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            screen.oldButtonsLayout.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A parse failure dismisses the loading dialog and shows the
                                    // error dialog, but the loop goes on with the next element.
                                    e.printStackTrace();
                                    screen.loadingDialog.dismiss();
                                    screen.errorDialog.show();
                                }
                                // The item is added even after a failure, so the list always holds
                                // one entry per array element.
                                serviceItems.add(item);
                            }
                            // Called once per non-empty response, after every element has been
                            // tried.
                            callback.onServicesLoaded(serviceItems);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Runs when the request fails after its retries. It stops the spinner and
                        // swaps the loading dialog for the error dialog without calling the
                        // callback.
                        screen.swipeContainer.setRefreshing(false);
                        screen.loadingDialog.dismiss();
                        screen.errorDialog.show();
                    }
                }
        );

        // The first attempt waits 10000 ms. With one retry and multiplier 1, the second waits
        // 20000 ms.
        orderRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        RequestQueueHolder.getInstance(context).add(orderRequest);
    }
}
