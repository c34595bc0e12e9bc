/*
 * A Volley string request that sends a user number and a token as the form fields number_user_sef
 * and token_te. The method, URL and listeners come from the caller.
 */
package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public class ServiceTokenRequest extends com.android.volley.toolbox.StringRequest {

    public final String userNumber;
    public final String token;

    public ServiceTokenRequest(
            ServiceTokenContext holder,
            int method,
            String url,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            String userNumber,
            String token
    ) {
        super(method, url, listener, errorListener);
        this.userNumber = userNumber;
        this.token = token;
    }

    /**
     * Builds a new two-entry map on each call, which Volley encodes as the form body for methods
     * such as POST.
     */
    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("number_user_sef", userNumber);
        map.put("token_te", token);
        return map;
    }

}
