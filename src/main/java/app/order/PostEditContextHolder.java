/*
 * Keeps one Context, given at construction; the public field can be replaced later.
 */
package app.order;

import android.content.Context;

public class PostEditContextHolder {
    public Context context;
    public PostEditContextHolder(Context c) { context = c; }
}
