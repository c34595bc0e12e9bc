// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzace {
    public com.google.android.gms.ads.internal.zzbc f;
    public static void a(zzace p0, java.lang.ref.WeakReference p1, boolean p2) { }
}
