// Stand-in for Mobile Ads' reload handler holder (obfuscated zzamk).
package com.google.android.gms.internal.ads;

public final class zzamk {

    public Object a;
}
