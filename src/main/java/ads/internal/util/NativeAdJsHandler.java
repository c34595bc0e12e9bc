package ads.internal.util;

import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzx;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaom;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzasc;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzwb;
import com.google.android.gms.internal.ads.zzy;

import java.util.ArrayList;

/**
 * One class serves several callback interfaces. Each constructor stores a different delegate, and
 * each callback casts it to its own type. A callback therefore only works on an instance built
 * with the matching constructor; any other instance fails the cast.
 */
@zzadh
public final class NativeAdJsHandler implements zzanj, zzy, zzaoo, zzaom {
    public final Object delegate;

    @Override
    public void b(Object wv2) {
        zzwb wv = (zzwb) wv2;
        zzff ptr = (zzff) delegate;
        wv.q("/visibilityChanged", ptr.h);
        wv.q("/untrackActiveViewUnit", ptr.g);
        wv.q("/updateActiveView", ptr.f);
        // The /logScionEvent handler is only registered when this check on ptr.b passes; the other
        // three are always registered.
        if (zzbv.x().k(ptr.b)) {
            wv.q("/logScionEvent", ptr.i);
        }

    }

    @Override
    public zzanz i(Object wv2) {
        zzacq ptr = (zzacq) delegate;
        zzaqw wv = (zzaqw) wv2;
        zzane.h("Javascript has loaded for native ads.");
        zzasc injector = wv.D0();
        zzbc handler = ptr.e;
        injector.v(handler, handler, handler, handler, handler, false, null, new zzx(ptr.d, null, null), null, null);
        wv.A("/logScionEvent", ptr.b);
        wv.A("/logScionEvent", ptr.c);
        // The web view is handed back already completed, wrapped in a future.
        return new CompletedFuture(wv);
    }

    public NativeAdJsHandler(zzacq ptr) {
        this.delegate = ptr;
    }

    public NativeAdJsHandler(zzaoj ptr) {
        this.delegate = ptr;
    }

    public NativeAdJsHandler(zzaqw ptr) {
        this.delegate = ptr;
    }

    public NativeAdJsHandler(zzff ptr) {
        this.delegate = ptr;
    }

    public NativeAdJsHandler(zzvs ptr) {
        this.delegate = ptr;
    }

    public NativeAdJsHandler() {
        delegate = new ArrayList();
    }

    @Override
    public void c(zzae ae) {
        ((zzaoj) delegate).d(ae);
    }

    @Override
    public void run() {
        zzakb.k("Rejecting reference for JS Engine.");
        ((zzvs) delegate).b();
    }

}
