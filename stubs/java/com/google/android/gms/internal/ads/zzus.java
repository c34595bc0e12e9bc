// Stand-in for Mobile Ads' gmsg source (obfuscated zzus): K() is the object handlers receive.
package com.google.android.gms.internal.ads;

public abstract class zzus {

    public abstract Object K();
}
