// Stand-in for Mobile Ads' JavaScript response handler (obfuscated zzanf).
package com.google.android.gms.internal.ads;

public interface zzanf {

    void d(String response);
}
