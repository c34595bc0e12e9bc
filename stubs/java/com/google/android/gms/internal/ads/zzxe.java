// Stand-in for Mobile Ads' mediation adapter holder (obfuscated zzxe): c is the adapter.
package com.google.android.gms.internal.ads;

public class zzxe {

    public zzxn c;
}
