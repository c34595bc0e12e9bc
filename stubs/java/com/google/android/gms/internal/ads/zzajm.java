// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzajm {
    public android.content.Context f;
    public Object g;
    public zzajm.ActiveViewRegistry b;
    public zzakd h() { return null; }
    public static class ActiveViewRegistry {
        public void d(zzajh p0) { }
    }
}
