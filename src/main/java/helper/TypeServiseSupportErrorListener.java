package helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import view.milad.com.activity.Type_servise;

/** A failed support request keeps the settings the menu already has. */
public class TypeServiseSupportErrorListener implements Response.ErrorListener {

    /**
     * The activity is not kept because nothing is needed from it on failure.
     */
    public TypeServiseSupportErrorListener(Type_servise activity) {
    }

    /**
     * Empty, so chatLink, linkType and toastMessage keep their earlier values.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
