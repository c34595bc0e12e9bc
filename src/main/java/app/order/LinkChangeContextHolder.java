/*
 * Holds one Context, set at construction and publicly reassignable afterwards.
 */
package app.order;

import android.content.Context;

public class LinkChangeContextHolder {
    public Context context;
    public LinkChangeContextHolder(Context c) { context = c; }
}
