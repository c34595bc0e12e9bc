// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzr<T> {
    public String g;
    public Object i = new Object();
    public Object q;
    public void l(String p0) { }
}
