// Stand-in for Mobile Ads' click-signals holder (obfuscated zzabr): t is computed from s and q under lock k.
package com.google.android.gms.internal.ads;

public final class zzabr {

    public final Object k = new Object();
    public Object t;
    public Object s;
    public Object q;
}
