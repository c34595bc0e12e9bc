/*
 * One class serves several callback roles, and the constructor used decides which: delegate keeps
 * the argument, and each interface method casts it to the type that method needs, so calling a
 * method on an instance built for another type throws ClassCastException. b wires active-view
 * handlers from a zzff into a zzwb engine, i finishes native-ad JavaScript setup on a zzaqw web
 * view and returns it wrapped in a CompletedFuture, c forwards a zzae to a zzaoj, and run logs and
 * calls b on a zzvs.
 */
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

@zzadh
public final class NativeAdJsHandler implements zzanj, zzy, zzaoo, zzaom {
    /**
     * Typed as Object because it holds whichever of zzacq, zzaoj, zzaqw, zzff, zzvs or an
     * ArrayList the chosen constructor received.
     */
    public final Object delegate;

    @Override
    public void b(Object value) {
        // Each of the four paths registered below takes its handler from a matching field of the
        // zzff delegate.
        zzwb engine = (zzwb) value;
        zzff activeView = (zzff) delegate;
        engine.q("/visibilityChanged", activeView.h);
        engine.q("/untrackActiveViewUnit", activeView.g);
        engine.q("/updateActiveView", activeView.f);
        // /logScionEvent is only registered when this check on activeView.b passes; the other
        // three are always registered.
        if (zzbv.x().k(activeView.b)) {
            engine.q("/logScionEvent", activeView.i);
        }

    }

    @Override
    public zzanz i(Object value) {
        zzacq loader = (zzacq) delegate;
        zzaqw webView = (zzaqw) value;
        zzane.h("Javascript has loaded for native ads.");
        // The injector gets loader.e in all five handler slots and a zzx built from loader.d, then
        // the two /logScionEvent handlers from loader.b and loader.c are added to the web view.
        zzasc injector = webView.D0();
        zzbc handler = loader.e;
        injector.v(handler, handler, handler, handler, handler, false, null, new zzx(loader.d, null, null), null, null);
        webView.A("/logScionEvent", loader.b);
        webView.A("/logScionEvent", loader.c);
        // Wraps the same web view object that was passed in.
        return new CompletedFuture(webView);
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
