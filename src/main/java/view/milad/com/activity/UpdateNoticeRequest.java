/*
 * Wraps a Volley StringRequest built from MainActivity: the response string goes to the given
 * listener and any failure goes to the error listener.
 */
package view.milad.com.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

public class UpdateNoticeRequest extends StringRequest {

	public UpdateNoticeRequest(MainActivity activity, int method, String url,
			Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}
	
	/**
	 * Returns a fresh empty map on each call, so Volley sends no form-encoded body, even for a
	 * POST.
	 */
	@Override
	public Map<String, String> getParams() throws AuthFailureError {
		Map<String, String> params = new HashMap<>();
		return params;
	}
}
