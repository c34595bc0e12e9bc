// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzkd {
    public zzkd() {}
    public void k() { }
    public void h(int p0) { }
}
