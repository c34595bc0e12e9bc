/*
 * Parses the support reply as JSON and stores its link, link type and toast text on the activity;
 * a malformed body or missing key is only printed.
 */
package helper;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import view.milad.com.activity.Type_servise;

/** Keeps the support settings (support.php) that the menu's online support item follows. */
public class TypeServiseSupportListener implements Response.Listener<String> {
    public final Type_servise activity;

    public TypeServiseSupportListener(Type_servise activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Assigned in order, so a missing later key leaves earlier fields updated and the
            // remaining ones unchanged.
            activity.chatLink = jsonObject.getString("support_link_open");
            activity.linkType = jsonObject.getString("support_link_type");
            activity.toastMessage = jsonObject.getString("support_toast");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
