// Stand-in for Mobile Ads' ad response listener (obfuscated zzaif).
package com.google.android.gms.internal.ads;

public interface zzaif {

    void L3(zzajh response);
}
