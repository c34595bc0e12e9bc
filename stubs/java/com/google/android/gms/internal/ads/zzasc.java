// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public interface zzasc {
    void l(zzase p0);
    void v(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5, Object p6, com.google.android.gms.ads.internal.zzx p7, Object p8, Object p9);
}
