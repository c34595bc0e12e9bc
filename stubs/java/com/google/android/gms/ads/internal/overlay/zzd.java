// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal.overlay;

public class zzd {
    public android.view.ViewGroup p;
    public android.view.View j;
    public void Q5(boolean p0) { }
}
