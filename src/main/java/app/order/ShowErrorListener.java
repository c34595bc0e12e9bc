package app.order;

import com.android.volley.Response;

import com.android.volley.VolleyError;
import view.milad.com.activity.Peygiri;

public class ShowErrorListener implements Response.ErrorListener {
    public ShowErrorListener(OrderPrefsHolder h) { }
    @Override public void onErrorResponse(VolleyError error) {
        Peygiri.loadingDialog.dismiss();
        Peygiri.errorDialog.show();
    }
}
