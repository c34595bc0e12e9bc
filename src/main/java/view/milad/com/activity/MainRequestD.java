package view.milad.com.activity;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import netbase.RequestAuthError;
import network.JsonGetRequest;

public class MainRequestD extends JsonGetRequest {

	public MainRequestD(MainActivity activity, int method, String url,
			Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}
	
	@Override
	public Map<String, String> getParams() throws RequestAuthError {
		Map<String, String> params = new HashMap<>();
		return params;
	}
}
