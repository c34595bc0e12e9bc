package ads.internal.util;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;

import java.util.Map;

/**
 * "/requestReload" from the JavaScript engine: when the holder's engine is ready (h 0), it is
 * marked loading (h 2) and a new engine is loaded.
 */
public final class ReloadRequestHandler implements zzv<Object> {
    public final zzvf holder;
    public final zzci signals;
    public final zzuu engine;
    public final zzamk self;

    public ReloadRequestHandler(zzvf holder, zzci signals, zzuu engine, zzamk self) {
        this.holder = holder;
        this.signals = signals;
        this.engine = engine;
        this.self = self;
    }

    @Override
    public void zza(Object source, Map params) {
        // The check and the update of h share one lock, so two reload requests arriving together
        // start at most one reload.
        synchronized (holder.a) {
            zzakb.k("JS Engine is requesting an update");
            // Any other h, e.g. 2 while a reload is already marked as loading, makes the request
            // only log.
            if (holder.h == 0) {
                zzakb.k("Starting reload.");
                holder.h = 2;
                holder.a(signals);
            }
        }
    }
}
