package common;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import view.milad.com.activity.Tedad_servise;

/** A failed support request keeps the settings the menu already has. */
public class TedadServiseSupportErrorListener implements Response.ErrorListener {

    /**
     * The activity is not kept because nothing is needed from it on failure.
     */
    public TedadServiseSupportErrorListener(Tedad_servise activity) {
    }

    /**
     * Empty, so chatUrl, actionType and toastMessage keep their earlier values.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
