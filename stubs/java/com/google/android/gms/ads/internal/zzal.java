// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzal extends zza {
    public Object v;
    public Object w;
    public Object x;
    public zzal(android.content.Context p0, com.google.android.gms.internal.ads.zzjn p1, String p2, Object p3, Object p4, Object p5) {}
    public Object s6() { return null; }
    public void u2(com.google.android.gms.internal.ads.y2_2 p0) { }
    public void j5(com.google.android.gms.internal.ads.f3_2 p0) { }
    public void S2(com.google.android.gms.internal.ads.h3_2 p0) { }
    public void S1(com.google.android.gms.internal.ads.j3_2 p0) { }
    public void S(com.google.android.gms.internal.ads.l3_2 p0) { }
    public boolean V4(com.google.android.gms.internal.ads.zzjj p0) { return false; }
}
