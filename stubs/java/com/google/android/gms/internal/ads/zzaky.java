// Stand-in for Mobile Ads' JavaScript engine pool (obfuscated zzaky): b() hands out an engine.
package com.google.android.gms.internal.ads;

public final class zzaky {

    public zzakx b() {
        return new zzakx();
    }
}
