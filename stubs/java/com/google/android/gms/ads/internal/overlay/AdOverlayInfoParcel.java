// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object p0, Object p1, Object p2, com.google.android.gms.internal.ads.zzaqw p3, int p4, Object p5, Object p6, com.google.android.gms.ads.internal.zzaq p7) {}
}
