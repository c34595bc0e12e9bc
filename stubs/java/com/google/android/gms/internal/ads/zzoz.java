// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzoz {
    public void d0() { }
    public void s0() { }
    public void Y() { }
}
