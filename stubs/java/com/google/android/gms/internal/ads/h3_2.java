// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class h3_2 {
    public h3_2(ads.internal.util.NativeAdJsHandler p0) {}
}
