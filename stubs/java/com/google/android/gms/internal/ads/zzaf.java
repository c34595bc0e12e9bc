// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzaf {
    public static boolean a;
    public static void a(String p0, Object... p1) { }
    public static void b(String p0, Object... p1) { }
    public static void c(String p0, Object... p1) { }
}
