/*
 * A Volley string request that sends a user number and a name, plus a code and a token when a
 * token is given. The method, URL and listeners are supplied by the caller.
 */
package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public class UserTokenRequest extends com.android.volley.toolbox.StringRequest {

    public final String userNumber;
    public final String name;
    public final String token;
    public final String code;

    public UserTokenRequest(
            UserInfoContext holder,
            int method,
            String url,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            String userNumber,
            String name,
            String token,
            String code
    ) {
        super(method, url, listener, errorListener);
        this.userNumber = userNumber;
        this.name = name;
        this.token = token;
        this.code = code;
    }

    /**
     * Always sends user_number_us and name_us, and builds a new map per call for Volley to
     * form-encode.
     */
    @Override
    public Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> map = new HashMap<>();
        map.put("user_number_us", userNumber);
        map.put("name_us", name);
        // code and token are sent together only when token is non-null. A null token drops both
        // keys even if code is set: token null with code "x" sends just user_number_us and
        // name_us.
        if (token != null) {
            map.put("code", code);
            map.put("token", token);
        }
        return map;
    }

}
