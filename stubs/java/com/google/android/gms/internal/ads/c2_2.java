// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class c2_2<T> implements e2_2<T> {
    public c2_2(g2_2 p0, w1_2 p1, zzbcu p2) {}
}
