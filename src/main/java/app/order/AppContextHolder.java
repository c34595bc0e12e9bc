/*
 * Holds a Context for ErrorToastListener and SmsCodeRequest, and requests the private preferences
 * by name when built.
 */
package app.order;

import android.content.Context;

public class AppContextHolder {
    public Context context;
    public AppContextHolder(Context c) {
        context = c;
        context.getSharedPreferences("MyPrefers", Context.MODE_PRIVATE);
    }
}
