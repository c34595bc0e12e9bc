// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzacm {
    public void q(String p0, com.google.android.gms.ads.internal.gmsg.zzv p1) { }
    public void r(String p0, org.json.JSONObject p1) { }
}
