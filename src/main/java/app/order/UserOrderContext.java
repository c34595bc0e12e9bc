/*
 * Wraps a Context; UserIdRequest takes it as its first constructor argument.
 */
package app.order;

import android.content.Context;

public class UserOrderContext {

    public Context context;

    public UserOrderContext(Context context) {
        this.context = context;
    }

}
