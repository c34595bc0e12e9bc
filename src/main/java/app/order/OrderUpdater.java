package app.order;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;

import util.UrlBuilder;

public class OrderUpdater {

    public Context context;

    public OrderUpdater(Context context) {
        this.context = context;
    }

    public void updateOrder(
            final String userNumber,
            final String orderCode,
            final String purchaseToken,
            final String productId,
            final String time,
            Response.Listener listener,
            Response.ErrorListener errorListener
    ) {
        String url = UrlBuilder.build(android.support.v4.media.a_2.a("http://api.example/view_kade_v2/sefaresh/update_sefaresh_maykettrez.php?auth="));

        Request request = new w0.k_2(
                1,
                url,
                listener,
                errorListener
        ) {
            @Override
            public Map<String, String> n() throws v0.a_2 {
                Map<String, String> map = new HashMap<>();
                map.put("user_number_sef", userNumber);
                map.put("cod_shenasai_sef", orderCode);
                map.put("token_kharid_sef", purchaseToken);
                map.put("shenase_kala_sef", productId);
                map.put("time_sef", time);
                return map;
            }
        };

        request.o = new v0.c_2(10000, 2, 2f);

        w0.l_2.a(context).a(request);
    }
}
