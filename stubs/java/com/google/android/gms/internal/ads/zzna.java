// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

/** A flag: its value is the default it was declared with. */
public class zzna<T> {
    final T defaultValue;

    zzna(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
