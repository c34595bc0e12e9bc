/*
 * Copies State and extra from the finish check's JSON reply into the activity; a parse error is
 * printed and stops further assignment.
 */
package helper;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import view.milad.com.activity.WebViewClass;

/** Takes the finish check's reply (check_finish_webview.php): State "1" keeps the page from finishing itself. */
public class FinishCheckListener implements Response.Listener<String> {
    public final WebViewClass activity;

    public FinishCheckListener(WebViewClass activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            activity.State = jsonObject.getString("State");
            // If "extra" is absent, State has already been updated while extra keeps its previous
            // value.
            activity.extra = jsonObject.getString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
