// Stand-in for Mobile Ads' ad show parcel (obfuscated zzyf).
package com.google.android.gms.internal.ads;

public final class zzyf {
}
