package app.order;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;

import model.ServiceItem;
import util.UrlBuilder;
import view.milad.com.activity.MainActivity;

public class ServiceListLoader {

    public Context context;
    public interface ServiceCallback {
        void onServicesLoaded(List<ServiceItem> services);
    }

    public ServiceListLoader(Context context) {
        this.context = context;
    }

    public void loadServices(final ServiceCallback callback) {
        String url = UrlBuilder.build(android.support.v4.media.a_2.a("http://api.example/view_kade_v2/servise/getservise_myket.php?auth="));

        Request request =
                new w0.h_2(
                        0,
                        url,
                        null,
                        new Response.Listener() {
                            @Override
                            public void a(Object response) {
                                JSONArray arr = (JSONArray) response;
                                String s = arr.toString();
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
                                            item.name = obj.getString("name_se");
                                            item.type = obj.getInt("type_se");
                                            item.linkOpen = obj.getString("servis_link_open");
                                            item.toast = obj.getString("servis_toast");
                                            item.message = obj.getString("servis_message");
                                            item.messageOnOff = obj.getInt("servis_message_on_of");

                                            arr.length();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            MainActivity.loadingDialog.dismiss();
                                            MainActivity.errorDialog.show();
                                        }
                                        list.add(item);
                                    }

                                    callback.onServicesLoaded(list);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void a(v0.o_2 error) {
                                MainActivity.loadingDialog.dismiss();
                                MainActivity.errorDialog.show();
                            }
                        }
                );

        request.o = new v0.c_2(10000, 1, 1f);

        w0.l_2.a(context).a(request);
    }
}
