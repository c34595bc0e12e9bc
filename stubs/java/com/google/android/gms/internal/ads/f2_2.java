// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public static Class a;
    public static g2_2 b;
    public static g2_2 c;
    public static g2_2 d;
}
