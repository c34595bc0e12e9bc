// Stand-in for Mobile Ads' rewarded video host (obfuscated zzagr): v = the instance, u = its mediation adapters.
package com.google.android.gms.internal.ads;

public final class zzagr {

    public static zzagr v;
    public final Registry u = new Registry();

    /** An ad was loaded; none is served here. */
    public void L3(zzajh response) {
    }

    public static final class Registry {

        /** The mediation adapter of a class; no adapter is installed here. */
        public zzaib a(String className) {
            return null;
        }
    }
}
