// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzbc extends zzq {
    public boolean h;
    public boolean x;
    public com.google.android.gms.internal.ads.zzaqw v;
    public static com.google.android.gms.internal.ads.zzov o6(com.google.android.gms.internal.ads.zzpb p0) { return null; }
    public void J0(Object p0) { }
    public void b6(int p0, boolean p1) { }
    public void s6() { }
}
