// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzah {
    public Object w = new Object();
    public static void L5(zzah p0, com.google.android.gms.internal.ads.zzjj p1, int p2) { }
}
