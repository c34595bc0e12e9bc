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
        final Tedad_servise screen = (Tedad_servise) context;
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
                                JSONArray arr = (JSONArray) response;
                                String s = arr.toString();
                                if (s != null && s.equals("[]")) {
                                    Toast.makeText(context, "در حال حاضر سرویسی وجود ندارد", Toast.LENGTH_SHORT).show();
                                    screen.loadingDialog.dismiss();
                                    screen.errorDialog.dismiss();
                                } else {
                                ArrayList<ServiceItem> list = new ArrayList<>();
                                for (int i = 0; i < arr.length(); i++) {
                                    ServiceItem mcategory = new ServiceItem();
                                    try {
                                        JSONObject jsonObject = arr.getJSONObject(i);
                                        mcategory.serviceImageUrl = jsonObject.getString("url_img_te");
                                        mcategory.serviceName = jsonObject.getString("name_te");
                                        mcategory.price = jsonObject.getString("ghaymat_te");
                                        mcategory.discountPrice= jsonObject.getString("price_off");
                                        mcategory.countText = jsonObject.getString("tedad_te");
                                        mcategory.checkServiceFlag =  jsonObject.getInt("chek_servise_te");
                                        mcategory.token = jsonObject.getString("token_te");
                                        mcategory.special = jsonObject.getInt("vighe_te");
                                        mcategory.countLinkOpen = jsonObject.getString("tedad_link_open");
                                        mcategory.linkOpenOnOff = jsonObject.getInt("tedad_link_open_on_of");
                                        mcategory.countToast = jsonObject.getString("tedad_toast");
                                        mcategory.countMessage = jsonObject.getString("tedad_message");
                                        mcategory.countMessageOnOff =  jsonObject.getInt("tedad_message_on_of");
                                        mcategory.explanationTime = jsonObject.getString("tedad_towzih_time");
                                        mcategory.explanationAll = jsonObject.getString("tedad_towzih_all");
                                        mcategory.helpLink = jsonObject.getString("tedad_link_help");
                                        mcategory.helpLinkText = jsonObject.getString("tedad_link_help_text_btn");
                                        mcategory.helpLinkOpen =  jsonObject.getInt("tedad_link_help_open");
                                        mcategory.serviceLink = jsonObject.getString("tedad_servis_link");
                                        mcategory.serviceLinkText = jsonObject.getString("tedad_link_servis_text_btn");
                                        mcategory.serviceLinkOpen = jsonObject.getInt("tedad_link_servis_open");

                                        if (i == arr.length() - 1) {
                                            screen.loadingDialog.dismiss();
                                            screen.errorDialog.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        screen.loadingDialog.dismiss();
                                        screen.errorDialog.show();
                                    }
                                    list.add(mcategory);
                                }
                                callback.onServicesLoaded(list);
                            }}
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                screen.loadingDialog.dismiss();
                                screen.errorDialog.show();
                            }
                        }
                );

        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

        RequestQueueHolder.getInstance(context).add(request);
        }
}
