/*
 * Wraps a Context; UserNumberErrorListener toasts with it and casts it to Login.
 */
package app.order;

import android.content.Context;

public class UserNumberContext {

    public Context context;

    public UserNumberContext(Context context) {
        this.context = context;
    }

}
