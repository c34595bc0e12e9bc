/*
 * Connection callbacks for a BaseGmsClient. On the first onConnected for an owner, they pass a new
 * ServiceBindTask to zzaki.b and hand an ActionRunnable, holding the future and that result, to
 * future.j.a with zzaoe.b. Suspension is ignored.
 */
package ads.internal.util;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzsf;
import com.google.android.gms.internal.ads.zzsg;
import com.google.android.gms.internal.ads.zzsm;

import app.dispatch2.ActionRunnable;

public final class ConnectionReadyHandler implements BaseGmsClient.BaseConnectionCallbacks {
    public final zzsg connectionListener;
    public final zzaoj future;
    public final zzsm owner;

    @Override
    public final void onConnectionSuspended(int reason) {}
    public ConnectionReadyHandler(zzsm owner, zzaoj future, zzsg connectionListener) {
        this.owner = owner;
        this.future = future;
        this.connectionListener = connectionListener;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (owner.d) {
            // owner.b is tested and set while owner.d is held, so repeated or concurrent
            // onConnected calls for the same owner get past this only once. Because b is set
            // before the session check, a null owner.a also turns every later call into a no-op.
            if (!owner.b) {
                owner.b = true;
                final zzsf session = owner.a;
                if (session == null) {
                    return;
                }
                zzanz service = zzaki.b(new ServiceBindTask(this, session, future, connectionListener));
                future.j.a(new ActionRunnable(future, service), zzaoe.b);
            }
        }
    }
}
