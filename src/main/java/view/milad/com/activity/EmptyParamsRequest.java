package view.milad.com.activity;

import java.util.HashMap;
import java.util.Map;

import v0.a_2;
import w0.k_2;

/**
 * Request that always sends an empty parameter map; the first constructor argument is not used.
 */
public class EmptyParamsRequest extends k_2 {
    public EmptyParamsRequest(WebViewClass jsonGetRequest, int method, String url, com.android.volley.e_2.b_2 volleyResponses, com.android.volley.e_2.a_2 errorListener) {
        super(method, url, volleyResponses, errorListener);
    }

    @Override
    public Map<String, String> n() throws a_2 {
        return new HashMap<>();
    }
}
