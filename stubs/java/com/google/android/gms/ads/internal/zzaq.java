// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzaq {
    public zzaq(boolean p0, Object p1, Object p2, Object p3, int p4, Object p5, Object p6, Object p7) {}
}
