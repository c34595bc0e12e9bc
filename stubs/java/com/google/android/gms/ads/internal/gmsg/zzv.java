// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal.gmsg;

public interface zzv<T> {
    void zza(T p0, java.util.Map p1);
}
