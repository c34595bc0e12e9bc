// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zzi {
    public void o6(com.google.android.gms.internal.ads.zzaqw p0) { }
}
