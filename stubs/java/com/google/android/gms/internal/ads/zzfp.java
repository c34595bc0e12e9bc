// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzfp {
    public zzfp(android.content.Context p0, android.view.View p1) {}
    public void c(zzaqw p0) { }
    public void g(int p0) { }
    public void f(Object p0) { }
    public void m(int p0) { }
    public void i(java.util.Map p0) { }
    public boolean h(java.util.Map p0) { return false; }
}
