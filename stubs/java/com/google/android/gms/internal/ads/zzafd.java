// Stand-in for Mobile Ads' ad response listener (obfuscated zzafd).
package com.google.android.gms.internal.ads;

public interface zzafd {

    void K3(zzaji response);
}
