// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzge {
    public Object f = new Object();
    public int l;
    public void b(String p0, boolean p1, float p2, float p3, float p4, int p5) { }
}
