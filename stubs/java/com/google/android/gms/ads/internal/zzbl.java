// Stand-in for Mobile Ads' banner refresher (obfuscated zzbl): d = a refresh is scheduled, c = the request.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzjj;

public class zzbl {

    public boolean d;
    public zzjj c;
}
