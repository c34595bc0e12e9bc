/*
 * A Volley string request that sends one user number as the form field user_number_sef's sibling
 * key user_number_us. The method, URL and listeners are supplied by the caller.
 */
package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public class OrderNumberRequest extends com.android.volley.toolbox.StringRequest {

    public final String userNumber;

    public OrderNumberRequest(
            UserNumberContext holder,
            int method,
            String url,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            String userNumber
    ) {
        super(
                method,
                url,
                listener,
                errorListener
        );
        this.userNumber = userNumber;
    }

    /**
     * Returns a new single-entry map on each call, which Volley encodes as the form body for
     * body-carrying methods such as POST.
     */
    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("user_number_us", userNumber);
        return map;
    }

}
