/*
 * Parses the support reply as JSON and copies its link, link type and toast text into the
 * activity's fields; a malformed body or missing key is only printed.
 */
package common;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import view.milad.com.activity.Tedad_servise;

/** Keeps the support settings (support.php) that the menu's online support item follows. */
public class TedadServiseSupportListener implements Response.Listener<String> {
    public final Tedad_servise activity;

    public TedadServiseSupportListener(Tedad_servise activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Fields are assigned one by one, so if a later key is missing the earlier fields
            // already hold new values while the rest keep old ones.
            activity.chatUrl = jsonObject.getString("support_link_open");
            activity.actionType = jsonObject.getString("support_link_type");
            activity.toastMessage = jsonObject.getString("support_toast");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
