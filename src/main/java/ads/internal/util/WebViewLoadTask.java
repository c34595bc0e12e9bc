/*
 * Runnable whose behaviour depends on mode. Mode 0 builds a web view with zzarc.a from the owner's
 * context, signals and ad data. It attaches an AdTask for the future through webView.D0().l, then
 * loads html into the view. Any other mode uses html as the key into owner.c.j.z and passes the
 * value found to future.c.
 */
package ads.internal.util;

import android.content.Context;

import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarc;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzrf;

import app.ads.callbacks.AdTask;

public final class WebViewLoadTask implements Runnable {
    public final zzabv owner;
    public final zzaoj future;
    public final int mode;
    public final String html;

    public WebViewLoadTask(zzabv owner, zzaoj future, String html, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.owner = owner;
                this.future = future;
                this.html = html;
                break;
            default:
                this.owner = owner;
                this.future = future;
                this.html = html;
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                zzaqw webView = null;

                try {
                    zzbv.e();

                    Context context = owner.a;
                    zzasi webViewSize = zzasi.b();
                    zzci signals = owner.d;
                    zzaji adInfo = owner.g;
                    webView = zzarc.a(context, webViewSize, "native-omid", false, false, signals, adInfo.a.o, owner.h, null, owner.c.p, adInfo.i);
                    webView.D0().l(new AdTask(future, webView));
                    // The AdTask is attached before loadData is called, and the html is loaded as
                    // a UTF-8 text/html data string.
                    webView.loadData(html, "text/html", "UTF-8");
                } catch (Exception e) {
                    // Any exception from building or loading passes null to future.c, then is
                    // logged with an empty message.
                    future.c(null);
                    zzane.e("", e);
                }
                break;
            default:
                zza manager = this.owner.c;

                // checkMainThread throws IllegalStateException off the main thread, so this branch
                // must run on the UI thread or future.c is never reached.
                Preconditions.checkMainThread("getOnCustomTemplateAdLoadedListeners must be called on the main UI thread.");
                future.c((zzrf) manager.j.z.get(this.html));
                break;
        }
    }
}
