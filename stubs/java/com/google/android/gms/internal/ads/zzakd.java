// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzakd {
    public Object a = new Object();
    public android.content.SharedPreferences.Editor e;
    public String k;
    public long l;
    public void k() { }
    public void i(android.os.Bundle p0) { }
}
