// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzbp {
    public zzbp.ContextHolder e;
    public Object h;
    public com.google.android.gms.internal.ads.zzci l;
    public static class ContextHolder {
        public Object e;
    }
}
