package helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import view.milad.com.activity.WebViewClass;

/** A failed finish check leaves State as it is. */
public class FinishCheckErrorListener implements Response.ErrorListener {

    public FinishCheckErrorListener(WebViewClass activity) {
    }

    /**
     * Empty, so a failed check leaves both State and extra unchanged.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
