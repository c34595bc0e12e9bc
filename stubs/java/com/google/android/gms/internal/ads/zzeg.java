// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzeg {
    public zzeg.ReflectSource a;
    public String b;
    public String c;
    public java.lang.reflect.Method d;
    public Class[] e;
    public java.util.concurrent.CountDownLatch f;
    public String a(String p0, String p1) throws zzcl, java.io.UnsupportedEncodingException { return null; }
    public static class ReflectSource {
        public ClassLoader c;
        public String e;
    }
}
