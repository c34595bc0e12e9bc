// Stand-in for Mobile Ads' stock gmsg handlers (obfuscated zzf). No ad page runs here, so they have nothing to do.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public final class zzf {

    public static final zzv<Object> l = new Idle();
    public static final zzv<Object> m = new Idle();
    public static final zzv<Object> p = new Idle();
    public static final zzv<Object> n = new Idle();
    public static final zzv<Object> g = new Idle();
    public static final zzv<Object> h = new Idle();

    private static final class Idle implements zzv<Object> {
        @Override
        public void zza(Object source, Map map) {
        }
    }
}
