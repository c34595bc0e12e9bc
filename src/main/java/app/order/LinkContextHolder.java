/*
 * Wraps a Context so it can be passed to LinkRequest's constructor.
 */
package app.order;

import android.content.Context;

public class LinkContextHolder {
    public Context context;
    public LinkContextHolder(Context c) { context = c; }
}
