// Stand-in for Mobile Ads' ad show parcel factory (obfuscated zzzc).
package com.google.android.gms.internal.ads;

import params.AdShowParams;

public final class zzzc {

    public static zzyf a(AdShowParams params) {
        return new zzyf();
    }
}
