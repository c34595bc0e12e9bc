// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public interface zzve {
    void c(String p0, org.json.JSONObject p1);
}
