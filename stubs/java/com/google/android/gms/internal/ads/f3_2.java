// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class f3_2 {
    public f3_2(ads.internal.util.NativeAdJsHandler p0) {}
}
