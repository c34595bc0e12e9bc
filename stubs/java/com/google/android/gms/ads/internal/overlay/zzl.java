// Stand-in for Mobile Ads' ad overlay launcher (obfuscated zzl). No ad overlay is shown here.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.util.Log;

public final class zzl {

    public static void a(Context context, AdOverlayInfoParcel info, boolean ad) {
        Log.i("Ads", "No ad overlay is shown");
    }
}
