// Stand-in for Mobile Ads' ad show host (obfuscated zzyq): a is the ad manager.
package com.google.android.gms.internal.ads;

public final class zzyq {

    public zzxt a;
}
