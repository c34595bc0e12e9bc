// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzal extends zza {
    public Object v;
    public Object w;
    public Object x;
    public zzal(android.content.Context p0, com.google.android.gms.internal.ads.zzjn p1, String p2, Object p3, Object p4, Object p5) {}
    public Object s6() { return null; }
    public boolean V4(com.google.android.gms.internal.ads.zzjj p0) { return false; }
}
