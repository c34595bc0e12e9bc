// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzly {
    public zzly.Counter b;
    public Object i() { return null; }
    public static class Counter {
        public void b(Object p0) { }
    }
}
