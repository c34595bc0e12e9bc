/*
 * A Volley error listener whose handler does nothing, so failures pass silently. The constructor
 * ignores its argument.
 */
package app.order;

import com.android.volley.Response;

public class EmptyErrorListener implements Response.ErrorListener {

    public EmptyErrorListener(ServiceTokenContext holder) {
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }

}
