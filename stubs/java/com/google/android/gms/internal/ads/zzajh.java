// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzajh {
    public zzaqw b;
    public int h;
    public Object L;
    public Object O;
    public Object A;
}
