/*
 * Runs zzah.L5 with the stored request and value while holding the manager's lock w, so it cannot
 * overlap other code synchronizing on that object.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.internal.zzah;
import com.google.android.gms.internal.ads.zzjj;

public final class SyncedRunner implements Runnable {
    public final zzah manager;
    public final zzjj request;
    public final int value;

    public SyncedRunner(zzah manager, zzjj request, int value) {
        this.manager = manager;
        this.request = request;
        this.value = value;
    }

    @Override
    public final void run() {
        synchronized(this.manager.w) {
            zzah.L5(this.manager, this.request, this.value);
        }
    }
}
