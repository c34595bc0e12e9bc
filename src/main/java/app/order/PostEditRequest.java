/*
 * Volley string request that sends a user number, order id and link as form fields. The three
 * values are fixed when it is constructed, and the caller supplies the method, address and
 * listeners.
 */
package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

public class PostEditRequest extends StringRequest {
    public final String userNumber, idSef, link;
    public PostEditRequest(PostEditContextHolder h, int m, String url, Response.Listener lis,
            Response.ErrorListener err, String userNumber, String idSef, String link) {
        super(m, url, lis, err); this.userNumber=userNumber; this.idSef=idSef; this.link=link;
    }
    /**
     * Volley calls this when it encodes the body. The keys match those used by the other link
     * requests in this package.
     */
    @Override public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> p = new HashMap<>();
        p.put("user_number_sef", userNumber);
        p.put("id_sef", idSef);
        p.put("link_new", link);
        return p;
    }
}
