// Stand-in for Mobile Ads' SDK version info (obfuscated zzang, type only).
package com.google.android.gms.internal.ads;

public class zzang {
}
