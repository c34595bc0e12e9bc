// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzci {
    public zzci.TouchSink b;
    public zzci(zzch p0) {}
    public static class TouchSink {
        public void e(android.view.MotionEvent p0) { }
    }
}
