// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzff {
    public zzfp a;
    public Object b;
    public com.google.android.gms.ads.internal.gmsg.zzv c;
    public com.google.android.gms.ads.internal.gmsg.zzv f;
    public com.google.android.gms.ads.internal.gmsg.zzv g;
    public com.google.android.gms.ads.internal.gmsg.zzv h;
    public com.google.android.gms.ads.internal.gmsg.zzv i;
}
