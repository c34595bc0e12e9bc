/*
 * Posts a user number, order id and new link as form fields. It uses an anonymous StringRequest
 * whose getParams captures the method's final arguments, and the caller's listeners get the string
 * reply or the error. The request joins the shared queue that RequestQueueHolder returns for the
 * stored context.
 */
package app.order;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import network.RequestQueueHolder;
import util.UrlBuilder;

public class LinkSubmitter {

    public Context context;

    public LinkSubmitter(Context context) {
        this.context = context;
    }

    public void submitLink(final String userNumber, final String idSef, final String link, Response.Listener listener, Response.ErrorListener errorListener) {
        String url = UrlBuilder.build("https://orders.example/view_kade_v2/sefaresh/api_linknew.php?auth=");
        Request linkRequest = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // Built on each call from the captured arguments.
                HashMap<String, String> params = new HashMap<>();
                params.put("user_number_sef", userNumber);
                params.put("id_sef", idSef);
                params.put("link_new", link);
                return params;
            }
        };

        // Allows up to two retries with backoff multiplier 2, so the timeout grows from 10000 ms
        // to 30000 ms, then to 90000 ms.
        linkRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2));
        RequestQueueHolder.getInstance(context).add(linkRequest);
    }
}
