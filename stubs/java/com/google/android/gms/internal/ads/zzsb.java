// Stand-in for Mobile Ads' ad view adapter (obfuscated zzsb, type only).
package com.google.android.gms.internal.ads;

public class zzsb {
}
