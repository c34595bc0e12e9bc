// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

/** Flag reader: no flag service exists here, so every flag reads its declared default. */
public class zzkb {
    private static final zzkb INSTANCE = new zzkb();

    public static zzkb g() {
        return INSTANCE;
    }

    public <T> T a(zzna<T> flag) {
        return flag.defaultValue;
    }
}
