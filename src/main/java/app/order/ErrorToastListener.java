/*
 * Volley error listener that shows a short toast and then dismisses the Login screen's loading
 * dialog. The held context must be a Login activity, because it is cast to one.
 */
package app.order;

import android.widget.Toast;

import com.android.volley.Response;

import com.android.volley.VolleyError;
import view.milad.com.activity.Login;

public class ErrorToastListener implements Response.ErrorListener {
    public final AppContextHolder holder;
    public ErrorToastListener(AppContextHolder holder) { this.holder = holder; }
    @Override public void onErrorResponse(VolleyError error) {
        Toast.makeText(holder.context, "خطا در اتصال به سرور،مجدد تلاش کنید", Toast.LENGTH_SHORT).show();
        ((Login) holder.context).loadingDialog.dismiss();
    }
}
