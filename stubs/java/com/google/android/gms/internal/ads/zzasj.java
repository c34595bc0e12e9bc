// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzasj {
    public zzaqw f;
    public zzasf n;
    public void N(android.view.View p0, zzait p1, int p2) { }
}
