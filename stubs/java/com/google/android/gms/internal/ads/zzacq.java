// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzacq {
    public String f;
    public com.google.android.gms.ads.internal.zzbc e;
    public Object d;
    public com.google.android.gms.ads.internal.gmsg.zzv b;
    public com.google.android.gms.ads.internal.gmsg.zzv c;
}
