// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzajh;

public class zzi {
    public void o6(com.google.android.gms.internal.ads.zzaqw p0) { }

    /** An ad response arrived; no ad is served here. */
    public void L3(zzajh response) {
    }
}
