// Stand-in for Mobile Ads' rewarded ad loader (obfuscated zzahx): n.f receives the response.
package com.google.android.gms.internal.ads;

public final class zzahx {

    public final Holder n = new Holder();

    public static final class Holder {
        public zzaif f;
    }
}
