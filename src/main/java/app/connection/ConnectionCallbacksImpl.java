/*
 * Connection callbacks for a zaak manager: a connection starts sign-in through k.h, and a failure
 * either calls f() then d() or goes to k(result).
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.signin.zad;

public final class ConnectionCallbacksImpl implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final zaak manager;

    public ConnectionCallbacksImpl(zaak manager, TaskRunner taskRunner) {
        this.manager = manager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // When r.i is set, sign-in runs under lock b and is skipped if k is null; otherwise k.h is
        // called directly, unlocked and without a null check.
        if (manager.r.i) {
            manager.b.lock();
            try {
                zad signInClient = manager.k;
                if (signInClient != null) signInClient.h(new SignInCallbacks(manager));
            } finally {
                manager.b.unlock();
            }
        } else {
            manager.k.h(new SignInCallbacks(manager));
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {}

    // 连接失败
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        manager.b.lock();
        try {
            // f() then d() run only when l is set and result.c() is false.
            if (manager.l && !result.c()) {
                manager.f();
                manager.d();
            } else {
                manager.k(result);
            }
        } finally {
            manager.b.unlock();
        }
    }
}
