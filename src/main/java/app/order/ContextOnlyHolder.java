/*
 * Wraps a Context so it can be passed to CommentRequest's constructor.
 */
package app.order;

import android.content.Context;

public class ContextOnlyHolder {
    public Context context;
    public ContextOnlyHolder(Context c) { context = c; }
}
