/*
 * Volley error listener for the Peygiri screen that dismisses the loading dialog and shows the
 * error dialog. The holder's context must be a Peygiri activity, because it is cast to one.
 */
package app.order;

import com.android.volley.Response;

import com.android.volley.VolleyError;
import view.milad.com.activity.Peygiri;

public class ShowErrorListener implements Response.ErrorListener {
    public final OrderPrefsHolder holder;
    public ShowErrorListener(OrderPrefsHolder h) { holder = h; }
    @Override public void onErrorResponse(VolleyError error) {
        Peygiri screen = (Peygiri) holder.context;
        screen.loadingDialog.dismiss();
        screen.errorDialog.show();
    }
}
