// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public interface zzaqw extends zzve, zzwb {
    android.view.View getView();
    android.view.View.OnClickListener getOnClickListener();
    void A(String p0, com.google.android.gms.ads.internal.gmsg.zzv p1);
    zzasc D0();
    void destroy();
    void loadData(String p0, String p1, String p2);
    void h1();
    com.google.android.gms.ads.internal.overlay.zzd X0();
    int getRequestedOrientation();
    void a(String p0);
    void loadUrl(String p0);
}
