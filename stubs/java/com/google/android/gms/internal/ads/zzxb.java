// Stand-in for Mobile Ads' mediation adapter wrapper (obfuscated zzxb): r = state (-2 loading), q = adapter, a = class name.
// No mediation adapter can be made here.
package com.google.android.gms.internal.ads;

public class zzxb {

    public final Object i = new Object();
    public int r = -2;
    public Object q;
    public String a;

    /** Makes the adapter; none can be made here. */
    public static Object g(zzxb wrapper) {
        return null;
    }

    /** Ends the load with a result code. */
    public void b(int code) {
        synchronized (i) {
            r = code;
            i.notifyAll();
        }
    }

    /** Whether the ad is an impression-delayed one. */
    public boolean i() {
        return false;
    }

    /** Whether the adapter supports the given feature. */
    public boolean j(int feature) {
        return false;
    }

    /** Loads the ad through the adapter with its listener; there is no adapter here. */
    public static void e(zzxb wrapper, zzxa listener) {
    }
}
