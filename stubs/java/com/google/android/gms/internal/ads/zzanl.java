// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public interface zzanl<V> {
    void j(V p0);
    void f(Throwable p0);
}
