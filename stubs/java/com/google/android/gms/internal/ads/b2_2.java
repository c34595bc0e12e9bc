// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class b2_2<T> implements e2_2<T> {
    public static e2_2 r(ads.internal.util.MessageInfo p0, ads.internal.util.Transformer p1, ads.internal.util.ListStrategy p2, g2_2 p3, w1_2 p4, ads.internal.util.MapFieldSchema p5) { return null; }
}
