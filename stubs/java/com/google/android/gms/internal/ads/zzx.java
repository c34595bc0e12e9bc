// Stand-in for Mobile Ads' network response (obfuscated zzx, the Volley Response): a = result, c = error, d = intermediate.
package com.google.android.gms.internal.ads;

public final class zzx<T> {

    public T a;
    public zzae c;
    public boolean d;
}
