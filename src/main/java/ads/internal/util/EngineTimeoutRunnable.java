package ads.internal.util;

import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;

/**
 * Runs when a new JavaScript engine had its time to load: an engine that has neither loaded nor
 * been rejected (status -1 or 1) is rejected and destroyed.
 */
public final class EngineTimeoutRunnable implements Runnable {
    public final zzvf holder;
    public final zzvw loadCallback;
    public final zzuu engine;
    public final int kind;

    public EngineTimeoutRunnable(zzvf holder, zzvw loadCallback, zzuu engine, int kind) {
        this.holder = holder;
        this.loadCallback = loadCallback;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Locks holder.a, the same object ReloadRequestHandler locks, so the status check and the
        // rejection run as one step against that code.
        synchronized (holder.a) {
            // Status -1 or 1 is already settled; returning here keeps a settled engine from being
            // rejected and destroyed again.
            if (loadCallback.b == -1 || loadCallback.b == 1) {
                return;
            }
            loadCallback.f();
            engine.destroy();
            zzakb.k("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }
}
