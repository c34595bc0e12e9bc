/*
 * Builds one zzal ad manager from a config and zzss parameters, registers five wrappers around a
 * single NativeAdJsHandler with it, and starts at most one ad load. loadAd picks pendingRequest
 * or, if that is null, the config's default request, flags it to skip mediation, and stores the
 * manager's result and a timestamp.
 */
package ads.internal.util;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzss;
import com.google.android.gms.internal.ads.zztw;

public final class AdLoadTask {

    public boolean loadStarted;
    public zzal adManager;
    public final com.google.android.gms.internal.ads.w3_2 config;
    public NativeAdJsHandler listener;
    public zzjj pendingRequest;
    public long loadTime;
    public boolean loadResult;

    public AdLoadTask(com.google.android.gms.internal.ads.w3_2 config, zzss adParams) {
        this.config = config;
        String adUnitId = config.c;
        Context context = adParams.a.getApplicationContext();
        zzjn adSize = new zzjn();
        this.adManager = new zzal(context, adSize, adUnitId, adParams.b, adParams.c, adParams.d);
        this.listener = new NativeAdJsHandler();
        // Each wrapper captures listener, so listener must be assigned above before any of these
        // are built.
        this.adManager.u2(new com.google.android.gms.internal.ads.y2_2(this.listener));
        this.adManager.j5(new com.google.android.gms.internal.ads.f3_2(this.listener));
        this.adManager.S2(new com.google.android.gms.internal.ads.h3_2(this.listener));
        this.adManager.S1(new com.google.android.gms.internal.ads.j3_2(this.listener));
        this.adManager.S(new com.google.android.gms.internal.ads.l3_2(this.listener));
    }

    /**
     * Returning true means this call started the load, not that it succeeded; V4's answer goes to
     * loadResult instead. Any later call returns false and loads nothing.
     */
    public final boolean loadAd() {
        if (!this.loadStarted) {
            Bundle bundle;
            zzjj request = this.pendingRequest;
            if (request == null) {
                request = this.config.b;
            }
            // The request returned by zztw.g is the one that gets flagged and sent. The nested
            // AdMob adapter bundle is flagged only if present, while g is always flagged.
            if ((bundle = (request = zztw.g(request)).q.getBundle("com.google.ads.mediation.admob.AdMobAdapter")) != null) {
                bundle.putBoolean("_skipMediation", true);
            }
            request.g.putBoolean("_skipMediation", true);
            this.loadResult = this.adManager.V4(request);
            this.loadStarted = true;
            this.loadTime = zzbv.k().a();
            return true;
        }
        return false;
    }
}
