package app.order;

import android.content.Context;

public class LinkAltContextHolder {
    public Context context;
    public LinkAltContextHolder(Context c) { context = c; }
}
