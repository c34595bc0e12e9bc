// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzalk {
    public Object a = new Object();
    public String c;
    public String e;
    public static String d(android.content.Context p0, String p1, String p2) { return null; }
    public Object c(android.content.Context p0, String p1, String p2, String p3) { return null; }
    public void a(android.content.Context p0, String p1, boolean p2, boolean p3) { }
    public void e(android.content.Context p0, String p1, String p2) { }
}
