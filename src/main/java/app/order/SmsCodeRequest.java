/*
 * Volley string request that sends four strings, all fixed at construction, as the form fields
 * userid_sms, code_sms, token and code. The caller supplies the method, address and listeners.
 */
package app.order;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

public class SmsCodeRequest extends StringRequest {
    public final String userIdSms, codeSms, token, code;
    public SmsCodeRequest(AppContextHolder h, int m, String url, Response.Listener lis,
            Response.ErrorListener err, String userIdSms, String codeSms, String token, String code) {
        super(m, url, lis, err); this.userIdSms=userIdSms; this.codeSms=codeSms; this.token=token; this.code=code;
    }
    /**
     * Volley calls this while building the body, so these keys must match what the server reads.
     * Each call builds a fresh map.
     */
    @Override public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> m = new HashMap<>();
        m.put("userid_sms", userIdSms);
        m.put("code_sms", codeSms);
        m.put("token", token);
        m.put("code", code);
        return m;
    }
}
