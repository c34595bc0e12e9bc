// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzpp {
    public static String[] o;
    public java.util.Map g;
    public java.util.Map h;
    public void onClick(android.view.View p0) { }
    public boolean onTouch(android.view.View p0, android.view.MotionEvent p1) { return false; }
}
