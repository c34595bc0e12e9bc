// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzabv {
    public android.content.Context a;
    public com.google.android.gms.ads.internal.zza c;
    public zzci d;
    public zzaji g;
    public Object h;
    public static Object k(java.util.List p0) throws java.util.concurrent.ExecutionException, InterruptedException { return null; }
}
