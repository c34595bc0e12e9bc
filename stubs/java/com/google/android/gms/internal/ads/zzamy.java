// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzamy {
    public static Object b = new Object();
    public static boolean c;
    public static boolean d;
}
