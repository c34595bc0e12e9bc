// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzaqh {
    public static void c(zzaqh p0, String p1, java.util.Map p2) { }
}
