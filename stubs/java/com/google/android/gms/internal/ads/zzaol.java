// Stand-in for Mobile Ads' ad request (obfuscated zzaol, type only).
package com.google.android.gms.internal.ads;

public class zzaol {
}
