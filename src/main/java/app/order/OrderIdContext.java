/*
 * Wraps a Context; OrderIdRequest takes it as its first constructor argument.
 */
package app.order;

import android.content.Context;

public class OrderIdContext {

    public Context context;

    public OrderIdContext(Context context) {
        this.context = context;
    }

}
