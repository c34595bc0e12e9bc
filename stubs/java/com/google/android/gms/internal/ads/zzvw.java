// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzvw {
    public int b;
    public void c(zzuu p0) { }
    public void f() { }
    public interface Engines {
        void b(zzuu p0);
    }
}
