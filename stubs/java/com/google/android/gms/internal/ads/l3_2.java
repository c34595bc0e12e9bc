// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class l3_2 {
    public l3_2(ads.internal.util.NativeAdJsHandler p0) {}
}
