/*
 * Posts a new order to the server as ten form fields and passes the raw string reply to the
 * caller's listener. The error handler is built here, not supplied: it shows a retry toast and
 * calls Factor.purchaseTracker.removeRequest with the key dialog_loading_factor. The request is
 * queued through RequestQueueHolder, so submitOrder returns before any reply arrives.
 */
package app.order;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import network.RequestQueueHolder;

import util.UrlBuilder;
import view.milad.com.activity.Factor;

public class OrderSubmitter {

    public Context context;

    public OrderSubmitter(Context context) {
        this.context = context;
    }

    public void submitOrder(
            final String userNumber,
            final String userName,
            final String price,
            final String linkOrName,
            final String comment,
            final String servisCount,
            final String typeSefaresh,
            final String token,
            final String actionRes,
            final String code,
            Response.Listener listener
    ) {
        // The URL prefix ends in ?auth= and is handed to UrlBuilder.build as a StringBuilder.
        String url = UrlBuilder.build(new StringBuilder("https://api.example/view_kade_v2/sefaresh/reg_sefaresh_myketrez.php?auth="));

        Request request = new StringRequest(
                Request.Method.POST,
                url,
                listener,
                new Response.ErrorListener() {
                    // Runs only after every attempt allowed by the retry policy below has failed.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(context,
                                "مجددا تلاش کنید! اینترنت خود را برسی کنید و در صورت استفاده از فیلتر شکن،خاموش کنید",Toast.LENGTH_SHORT).show();
                        Factor.purchaseTracker.removeRequest("dialog_loading_factor");
                    }
                }
        ) {
            // Sends the final arguments captured from submitOrder. Each parameter maps to one key,
            // for example actionRes is sent as img_sef and code as cod_shenasai_sef.
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("number_user_sef", userNumber);
                map.put("name_user_sef", userName);
                map.put("ghymat_sef", price);
                map.put("linkorname_sef", linkOrName);
                map.put("matn_comment_sef", comment);
                map.put("tedad_sef", servisCount);
                map.put("type_sef", typeSefaresh);
                map.put("token_te", token);
                map.put("img_sef", actionRes);
                map.put("cod_shenasai_sef", code);
                return map;
            }
        };

        // Uses a 10000 ms first timeout, up to 2 retries and a multiplier of 2. Volley grows the
        // timeout 10000 → 30000 → 90000 ms, so the same body can be posted up to three times.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2f));

        RequestQueueHolder.getInstance(context).add(request);
    }
}
