// Stand-in for Mobile Ads' precache gmsg handler (obfuscated zzaql). Nothing is precached here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.Map;

public final class zzaql implements zzv {

    @Override
    public void zza(Object source, Map map) {
    }
}
