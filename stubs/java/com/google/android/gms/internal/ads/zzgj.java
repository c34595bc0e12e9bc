// Stand-in for Mobile Ads' app foreground callback (obfuscated zzgj).
package com.google.android.gms.internal.ads;

public interface zzgj {

    void a(boolean foreground);
}
