// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzsm {
    public zzsf a;
    public boolean b;
    public Object d = new Object();
    public static void b(zzsm p0) { }
}
