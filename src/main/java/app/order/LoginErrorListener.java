/*
 * On a Volley error, shows a connection-failure toast and then dismisses the Login screen's
 * loading dialog, using the context from a UserInfoContext.
 */
package app.order;

import android.widget.Toast;

import com.android.volley.Response;

import view.milad.com.activity.Login;

public class LoginErrorListener implements Response.ErrorListener {
    public final UserInfoContext holder;

    public LoginErrorListener(UserInfoContext holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // holder.context must be a Login activity. The toast is shown first, then the cast below
        // throws ClassCastException for any other context.
        Toast.makeText(
                holder.context,
                "خطا در اتصال به سرور،،در صورت استفاده از فیلتر شکن خاموش کنید،مجدد تلاش کنید",
                Toast.LENGTH_SHORT
        ).show();
        ((Login) holder.context).loadingDialog.dismiss();
    }
}
