// Stand-in for Mobile Ads' native ad view tracker listener (obfuscated zzpd): g/p0 get the media view, d0 none.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface zzpd {

    void g(View view, zzox listener);

    void p0(View view, zzox listener);

    void d0();
}
