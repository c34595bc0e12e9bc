/*
 * Fetches slider entries as a JSON array. Each element fills a ServiceItem and is also copied into
 * three static parallel arrays plus a static count, for code that reads them without the callback.
 * MainActivity's static loadingDialog and errorDialog give the feedback: both close after the last
 * element parses, and the error dialog opens on any parse or network failure. The static state is
 * replaced only when a response arrives, so it stays null before the first one.
 */
package app.order;

import android.content.Context;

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

public class SliderLoader {

    public Context context;
    public interface SliderCallback {
        void onSlidersLoaded(List<ServiceItem> sliders);
    }

    public SliderLoader(Context context) {
        this.context = context;
    }

    // تعریف آرایه‌های استاتیک
    public static String[] sliderUrls;
    /**
     * sliderUrls, sliderActions and sliderTypes are parallel: index i of each holds element i of
     * the latest response. All three are null until the first response arrives.
     */
    public static String[] sliderActions;
    public static Integer[] sliderTypes;
    /**
     * Taken from the tedade_img_sli field, not from the array length. Each element that reaches
     * the assignment overwrites it, so the last such element's value is kept.
     */
    public static int sliderCount; // متغیر استاتیک برای ذخیره تعداد اسلایدها

    /**
     * Returns once the request is queued. The static fields and the callback are updated later, on
     * response.
     */
    public void loadSliders(final SliderCallback callback) {
        String url = UrlBuilder.build(new StringBuilder("https://api.example/view_kade_v2/slider/slider_mayket.php?auth="));

        Request request =
                new JsonArrayRequest(
                        Request.Method.GET,
                        url,
                        null,
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                JSONArray arr = (JSONArray) response;

                                ArrayList<ServiceItem> list = new ArrayList<>();

                                // مقداردهی اولیه آرایه‌ها
                                sliderUrls = new String[30];
                                // The arrays are reallocated on every response, so entries from an
                                // earlier load are discarded. Capacity is 30, so the response must
                                // hold at most 30 elements. Index 30 would throw
                                // ArrayIndexOutOfBoundsException, which the JSONException catch
                                // does not handle.
                                sliderActions = new String[30];
                                sliderTypes = new Integer[30];

                                for (int i = 0; i < arr.length(); i++) {
                                    ServiceItem item = new ServiceItem();
                                    try {
                                        JSONObject obj = arr.getJSONObject(i);

                                        // The reads of id_sli, chek_sli and the repeated
                                        // tedade_img_sli and type_sli discard their results. They
                                        // still throw JSONException when a key is missing, or for
                                        // getInt not an int, and that sends the element to the
                                        // catch.
                                        obj.getInt("id_sli");
                                        obj.getString("chek_sli");
                                        item.sliderImageUrl = obj.getString("url_img_sli");
                                        item.sliderActionUrl = obj.getString("url_action_sli");
                                        obj.getInt("tedade_img_sli");
                                        item.sliderType = obj.getInt("type_sli");

                                        sliderCount = obj.getInt("tedade_img_sli");
                                        obj.getInt("type_sli");

                                        // ذخیره داده‌ها در آرایه‌های استاتیک
                                        sliderUrls[i] = item.sliderImageUrl;
                                        // Slots for an element that fails before this point stay
                                        // null. A failure at index 2 leaves sliderUrls[2] null
                                        // while later indices fill normally.
                                        sliderActions[i] = item.sliderActionUrl;
                                        sliderTypes[i] = item.sliderType;

                                        // بررسی آخرین مورد
                                        if (i == arr.length() - 1) {
                                            // Reached only when the last element parses. A failure
                                            // on that element leaves the error dialog showing
                                            // instead.
                                            MainActivity.loadingDialog.dismiss();
                                            MainActivity.errorDialog.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // The loop continues after a failure, and the partly
                                        // filled item is still added and passed to the callback.
                                        MainActivity.loadingDialog.dismiss();
                                        MainActivity.errorDialog.show();
                                    }
                                    list.add(item);
                                }

                                // There is no empty-array branch. An empty response arrives here
                                // with an empty list, leaves the dialogs unchanged, and has still
                                // reset all three arrays to null slots.
                                callback.onSlidersLoaded(list);
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Runs after the single retry fails. The static arrays keep
                                // whatever the previous response stored.
                                MainActivity.loadingDialog.dismiss();
                                MainActivity.errorDialog.show();
                            }
                        }
                );

        // Uses a 10000 ms first timeout, one retry and a multiplier of 1, so the retry gets 20000
        // ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

        RequestQueueHolder.getInstance(context).add(request);
    }
}
