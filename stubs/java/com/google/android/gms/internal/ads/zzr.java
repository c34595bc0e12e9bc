// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzr<T> {
    public String g;
    public Object i = new Object();
    public Object q;
    public void l(String p0) { }

    public zzy j;

    private boolean delivered;

    /** Marks the response delivered. */
    public void d() {
        synchronized (i) {
            delivered = true;
        }
    }

    /** Hands the response to the request's listener; subclasses deliver. */
    public void j(T response) {
    }

    /** Finishes the request: its error listener is let go. */
    public void n(String tag) {
        Log.v("Volley", tag);
        synchronized (i) {
            j = null;
        }
    }
}
