// Stand-in for Mobile Ads' interstitial (obfuscated zzabo): h receives the ad response.
package com.google.android.gms.internal.ads;

public final class zzabo {

    public zzaif h;
}
