/*
 * A Volley string request that sends a user number and an id as the form fields user_number_sef
 * and id_sef. The method, URL and listeners come from the caller.
 */
package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public class UserIdRequest extends com.android.volley.toolbox.StringRequest {

    public final String userNumber;
    public final String id;

    public UserIdRequest(
            UserOrderContext holder,
            int method,
            String url,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            String userNumber,
            String id
    ) {
        super(method, url, listener, errorListener);
        this.userNumber = userNumber;
        this.id = id;
    }

    /**
     * Builds a new map on every call, which Volley form-encodes as the body for methods such as
     * POST.
     */
    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("user_number_sef", userNumber);
        map.put("id_sef", id);
        return map;
    }

}
