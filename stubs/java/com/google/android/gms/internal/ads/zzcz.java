// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzcz {
    public android.content.Context a;
    public zzba j;
    public void c(int p0, boolean p1) { }
}
