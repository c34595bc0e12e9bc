// Stand-in for Mobile Ads' future function (obfuscated zzank).
package com.google.android.gms.internal.ads;

public interface zzank {

    Object a(Object in);
}
