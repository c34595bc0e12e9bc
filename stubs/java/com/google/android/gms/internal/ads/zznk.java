// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

/** Flags with their defaults: the optional features are off. */
public class zznk {
    public static final zzna<Boolean> A2 = new zzna<>(false);
    public static final zzna<Boolean> M2 = new zzna<>(false);
    public static final zzna<Boolean> N2 = new zzna<>(false);
    public static final zzna<Boolean> N1 = new zzna<>(false);
    public static final zzna<Boolean> O1 = new zzna<>(false);
    public static final zzna<String> R2 = new zzna<>("");
    public static final zzna<Long> g3 = new zzna<>(60000L);
}
