// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class y2_2 {
    public y2_2(ads.internal.util.NativeAdJsHandler p0) {}
}
