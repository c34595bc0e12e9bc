// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzbfa {
    public static int u(int p0, Integer p1) { return 0; }
    public static int k(int p0, Long p1) { return 0; }
}
