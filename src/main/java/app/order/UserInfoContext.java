/*
 * Wraps a Context; LoginErrorListener toasts with it and casts it to Login.
 */
package app.order;

import android.content.Context;

public class UserInfoContext {

    public Context context;

    public UserInfoContext(Context context) {
        this.context = context;
    }

}
