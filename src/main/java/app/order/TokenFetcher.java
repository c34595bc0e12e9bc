/*
 * Fetches a JSON array for the given user number and collects each element's token_te string into
 * a list for the caller. The callback runs only for a non-empty array, so an empty result or a
 * failed request leaves it uncalled. Elements that fail to parse are skipped, so the list can be
 * shorter than the array.
 */
package app.order;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import network.RequestQueueHolder;
import util.UrlBuilder;

public class TokenFetcher {

    /**
     * Receives the collected tokens. The list may be empty when every element of a non-empty array
     * failed to parse.
     */
    public interface TokensCallback {
        void onTokens(List<String> tokens);
    }

    public Context context;

    public TokenFetcher(Context context) {
        this.context = context;
    }

    public void fetchTokens(final String userNumber, final TokensCallback callback) {
        String url = UrlBuilder.build("https://orders.example/view_kade_v2/tedad_servise/get_products.php?number_user_sef_get=" + userNumber + "&auth=");
        Request tokenRequest = new JsonArrayRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object result) {
                        JSONArray response = (JSONArray) result;
                        String stringResponse = response.toString();
                        // Proceeds unless the array serialized as "[]", meaning it had no
                        // elements.
                        if (stringResponse == null || !stringResponse.equals("[]")) {
                            ArrayList<String> tokens = new ArrayList<>();
                            for (int i = 0; i < response.length(); i++) {
                                // A failing element is logged and skipped without stopping the
                                // loop.
                                try {
                                    String token = response.getJSONObject(i).getString("token_te");
                                    tokens.add(token);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            callback.onTokens(tokens);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );

        // The first attempt waits 10000 ms, and the single retry waits 20000 ms.
        tokenRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        RequestQueueHolder.getInstance(context).add(tokenRequest);
    }
}
