// Stand-in for Mobile Ads' large-parcel writer (obfuscated zzabt): h receives the ad response.
package com.google.android.gms.internal.ads;

public final class zzabt {

    public zzaif h;
}
