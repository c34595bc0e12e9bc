// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzy extends zza {
    public void r6(com.google.android.gms.internal.ads.zzajh p0) { }
}
