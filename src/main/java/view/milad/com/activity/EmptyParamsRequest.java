/*
 * A Volley string request that always reports an empty parameter map, so it adds no form fields to
 * the request built from the caller's method and URL.
 */
package view.milad.com.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class EmptyParamsRequest extends StringRequest {
    public EmptyParamsRequest(WebViewClass activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        return new HashMap<>();
    }
}
