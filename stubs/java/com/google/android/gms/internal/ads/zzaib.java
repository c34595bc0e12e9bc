// Stand-in for Mobile Ads' mediation adapter entry (obfuscated zzaib): a = adapter, b = its listener.
package com.google.android.gms.internal.ads;

public final class zzaib {

    public zzxq a;
    public Object b;
}
