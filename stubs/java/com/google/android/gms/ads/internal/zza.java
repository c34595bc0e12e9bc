// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

public class zza {
    public zzbw j;
    public Object p;
    public com.google.android.gms.internal.ads.zzrc y3(Object p0) throws android.os.RemoteException { return null; }

    public final Refresher i = new Refresher();

    /** Whether the ad is on screen; no ad is shown here. */
    public boolean c6(zzjj request) {
        return false;
    }

    /** Loads an ad; none is served here. */
    public boolean V4(zzjj request) {
        return false;
    }

    public static final class Refresher {

        /** Schedules a later refresh; no ad is refreshed here. */
        public void a(zzjj request, long delayMs) {
        }
    }
}
