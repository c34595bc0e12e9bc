/*
 * Posts purchase details for an existing order, keyed by user number and order code, as five form
 * fields. Unlike OrderSubmitter it takes both the success and the error listener from the caller
 * and does no UI work of its own. The request is queued through RequestQueueHolder and completes
 * asynchronously.
 */
package app.order;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import network.RequestQueueHolder;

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
        String url = UrlBuilder.build(new StringBuilder("https://api.example/view_kade_v2/sefaresh/update_sefaresh_maykettrez.php?auth="));

        Request request = new StringRequest(
                Request.Method.POST,
                url,
                listener,
                errorListener
        ) {
            // Key names differ from the parameter names: purchaseToken is sent as
            // token_kharid_sef, productId as shenase_kala_sef and orderCode as cod_shenasai_sef.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("user_number_sef", userNumber);
                map.put("cod_shenasai_sef", orderCode);
                map.put("token_kharid_sef", purchaseToken);
                map.put("shenase_kala_sef", productId);
                map.put("time_sef", time);
                return map;
            }
        };

        // Uses a 10000 ms first timeout, 2 retries and a multiplier of 2, so attempts time out at
        // 10000, 30000 and 90000 ms before errorListener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2f));

        RequestQueueHolder.getInstance(context).add(request);
    }
}
