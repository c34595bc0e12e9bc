package app.order;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;

import model.ServiceItem;
import util.UrlBuilder;
import view.milad.com.activity.Type_servise;

public class ServiceTypeLoader {

    public Context context;

    public ServiceTypeLoader(Context context) {
        this.context = context;
    }

    public void loadServiceTypes(String id, final ServiceListLoader.ServiceCallback callback) {

        String url = UrlBuilder.build(androidx.activity.result.c_2.a("http://api.example/view_kade_v2/type_servise/getservise_myket.php",
                id, "&auth="));

        Request request = new w0.h_2(
                0,
                url,
                null,
                new Response.Listener() {
                    @Override
                    public void a(Object response) {
                        JSONArray arr = (JSONArray) response;
                        String s = arr.toString();
                        if (s != null && s.equals("[]")) {
                            Toast.makeText(context, "در حال حاضر سرویسی وجود ندارد", Toast.LENGTH_SHORT).show();
                            Type_servise.loadingDialog.dismiss();
                            Type_servise.errorDialog.dismiss();
                        } else {
                            ArrayList<ServiceItem> list = new ArrayList<>();

                            for (int i = 0; i < arr.length(); i++) {
                                ServiceItem mcategory = new ServiceItem();
                                try {
                                    JSONObject jsonObject = arr.getJSONObject(i);
                                    mcategory.typeImageUrl = jsonObject.getString("url_img_t_se");
                                    mcategory.typeName = jsonObject.getString("name_t_se");
                                    jsonObject.getInt("type_t_se");
                                    mcategory.typeType = jsonObject.getInt("type_type");
                                    mcategory.typeLinkOpen = jsonObject.getString("type_servis_link_open");
                                    mcategory.typeToast = jsonObject.getString("type_servis_toast");
                                    mcategory.typeMessage = jsonObject.getString("type_servis_message");
                                    mcategory.typeMessageOnOff = jsonObject.getInt("type_servis_message_on_of");

                                    if (i == arr.length() - 1) {
                                        Type_servise.loadingDialog.dismiss();
                                        Type_servise.errorDialog.dismiss();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Type_servise.errorDialog.show();
                                }
                                list.add(mcategory);
                            }
                            callback.onServicesLoaded(list);

                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void a(v0.o_2 error) {
                        Type_servise.loadingDialog.dismiss();
                        Type_servise.errorDialog.show();
                    }
                }
        );

        request.o = new v0.c_2(10000, 1, 1f);

        w0.l_2.a(context).a(request);
    }

}
