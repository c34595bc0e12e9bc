// Stand-in for Mobile Ads' rewarded ad request handler (obfuscated zzahn). No ad is requested here.
package com.google.android.gms.internal.ads;

public class zzahn {

    public void i(zzjj request, zzxq adapter) {
    }
}
