// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzhd {
    public Object b = new Object();
    public com.google.android.gms.common.internal.BaseGmsClient c;
    public zzho e;
    public static void d(zzhd p0) { }
}
