// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzaqx {
    public zzaqw e;
    public zzasf n;
    public void c(android.view.View p0, zzait p1, int p2) { }
}
