// Stand-in for Mobile Ads' mediation adapter listener (obfuscated zzxa): f = its adapter wrapper, set under lock e.
package com.google.android.gms.internal.ads;

public class zzxa {

    public final Object e = new Object();
    public zzxb f;
}
