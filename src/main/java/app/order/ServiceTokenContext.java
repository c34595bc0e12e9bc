/*
 * Wraps a Context; ServiceTokenRequest and EmptyErrorListener take it as a constructor argument.
 */
package app.order;

import android.content.Context;

public class ServiceTokenContext {

    public Context context;

    public ServiceTokenContext(Context context) {
        this.context = context;
    }

}
