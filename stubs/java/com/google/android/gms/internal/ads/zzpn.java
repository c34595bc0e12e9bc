// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzpn {
    public void onClick(android.view.View p0) { }
    public boolean onTouch(android.view.View p0, android.view.MotionEvent p1) { return false; }
}
