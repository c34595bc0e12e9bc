package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public class UserIdRequest extends w0.k_2 {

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

    @Override
    public Map<String, String> n() throws v0.a_2 {
        Map<String, String> map = new HashMap<>();
        map.put("user_number_sef", userNumber);
        map.put("id_sef", id);
        return map;
    }

}
