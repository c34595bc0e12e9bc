// Stand-in for Mobile Ads' ad request service connector (obfuscated zzadk). No ad request service exists here: i() starts none.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzadk {

    public final Object j = new Object();
    public Object o;
    public final Cfg i = new Cfg();
    public Runnable n;

    /** Starts the ad request service; there is none here. */
    public Object i(Object config, zzaol ad) {
        return null;
    }

    public void k(int code, String message) {
        Log.w("Ads", code + ": " + message);
    }

    public static final class Cfg {
        public Object j;
    }
}
