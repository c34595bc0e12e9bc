// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzge {
    public Object f = new Object();
    public int l;
    public void b(String p0, boolean p1, float p2, float p3, float p4, int p5) { }

    public final int[] limits;

    public int j;

    public zzge(int a, int b, int c, int d, int e, int f, int g) {
        this.limits = new int[] {a, b, c, d, e, f, g};
    }

    /** Ends the fetch; the score stays as counted. */
    public void d() {
    }
}
