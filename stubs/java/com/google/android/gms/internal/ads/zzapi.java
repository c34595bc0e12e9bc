// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzapi {
    public zzapg j;
    public long o;
    public void j(String p0, String... p1) { }
}
