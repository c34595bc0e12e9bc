// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzajh;

public class zzq extends zza {
    /** Records the ad object reported to the listener. */
    public void J0(Object ad) {
    }

    /** An ad response arrived; no ad is served here. */
    public void L3(zzajh response) {
    }
}
