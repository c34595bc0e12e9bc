package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

public class OrderNumberRequest extends w0.k_2 {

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

    @Override
    public Map<String, String> n() throws v0.a_2 {
        Map<String, String> map = new HashMap<>();
        map.put("user_number_us", userNumber);
        return map;
    }

}
