/*
 * Handles an order-list response for the Peygiri screen. An empty array shows a toast, dismisses
 * the loading dialog and stores isSetShowoldorder as true, while a non-empty one is parsed into
 * ServiceItem objects and passed to the callback. Unlike OrderFetcher, it reads no comment field,
 * and on success it hides oldSefLayout and shows newSefLayout. The holder's context must be a
 * Peygiri activity, and the holder's preferences field is overwritten here.
 */
package app.order;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.SharedPreferences;

import com.android.volley.Response;

import model.ServiceItem;
import app.ui.AppPreferences;
import view.milad.com.activity.Peygiri;

public class OrdersResponseListener implements Response.Listener {
    public final OrderPrefsHolder orderHolder;
    public final ServiceListLoader.ServiceCallback callback;

    public OrdersResponseListener(OrderPrefsHolder orderHolder, ServiceListLoader.ServiceCallback callback) {
        this.orderHolder = orderHolder;
        this.callback = callback;
    }
    @Override
    public void onResponse(Object response) {
        JSONArray array = (JSONArray) response;
        Peygiri screen = (Peygiri) orderHolder.context;
        String stringResponse = array.toString();
        // An empty array serializes as "[]". In that case the callback is not called and only the
        // flag is recorded.
        if (stringResponse != null && stringResponse.equals("[]")) {
            Toast.makeText(orderHolder.context, "شما در نسخه های قدیمی سفارشی ثبت نکرده اید", Toast.LENGTH_SHORT).show();
            screen.loadingDialog.dismiss();
            orderHolder.preferences = new AppPreferences(orderHolder.context);
            SharedPreferences.Editor prefsEditor = orderHolder.preferences.prefs.edit();
            // apply makes the value visible in memory at once and writes to disk in the
            // background. OrderFetcher later reads this flag to choose which layout to show.
            prefsEditor.putBoolean("isSetShowoldorder", true);
            prefsEditor.apply();
        } else {
            ArrayList<ServiceItem> serviceItems = new ArrayList<>();
            for (int j = 0; j < array.length(); j++) {
                ServiceItem item = new ServiceItem();
                // A missing key or wrong type throws here and leaves this element's later fields
                // unset.
                try {
                    JSONObject jsonObject = array.getJSONObject(j);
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
                    // Runs only while parsing the last element, for example at j == 2 for three
                    // elements, and is skipped if that element fails.
                    if (j == array.length() - 1) {
                        screen.loadingDialog.dismiss();
                        screen.errorDialog.dismiss();
                        screen.oldSefLayout.setVisibility(View.GONE);
                        screen.newSefLayout.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // The error dialog is shown, but parsing continues, and the item is still
                    // added below.
                    e.printStackTrace();
                    screen.loadingDialog.dismiss();
                    screen.errorDialog.show();
                }
                serviceItems.add(item);
            }
            // The list always has one item per array element, including items whose parsing
            // failed.
            callback.onServicesLoaded(serviceItems);
        }
    }
}
