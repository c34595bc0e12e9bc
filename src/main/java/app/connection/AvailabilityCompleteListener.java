/*
 * Completion listener that, as its one constructor builds it, calls the wrapped
 * CompletionCallback's onCompleted. A zero kind instead treats the owner as a zax and, under the
 * owner's lock, rebuilds its per-API result map p and its combined result q from the task.
 */
package app.connection;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.common.api.internal.zaw;
import com.google.android.gms.common.api.internal.zax;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import completion.CompletionCallback;

public final class AvailabilityCompleteListener implements OnCompleteListener<Map<zai<?>, String>> {

    public final int kind;
    public final Object owner;

    public AvailabilityCompleteListener(CompletionCallback callback) {
        this.kind = 2;
        this.owner = callback;
    }

    @Override
    public void onComplete(Task task) {
        // The constructor sets kind to 2, so this test passes and the callback runs without taking
        // any lock.
        if (kind != 0) {
            ((CompletionCallback) owner).onCompleted();
            return;
        }

        zax connectionless = (zax) this.owner;
        // Everything below holds the lock in owner field i, which the finally block releases, so
        // early returns and exceptions free it too.
        connectionless.i.lock();
        try {
            zax current = (zax) this.owner;

            // When o is false the task is ignored and p and q keep their values.
            if (!current.o) {
                return;
            }

            // On k(), a fresh ArrayMap sized to e maps every API's key c to ConnectionResult.i.
            if (task.k()) {
                zax state = (zax) this.owner;
                state.p = new android.util.ArrayMap(state.e.size());
                Iterator<zaw<?>> iter = ((zax) this.owner).e.values().iterator();
                while (iter.hasNext()) {
                    connectionless.p.put(iter.next().c, ConnectionResult.i);
                }

            } else {

                // Only an AvailabilityException carries per-API results in its map e; any other
                // failure goes to the logging branch below.
                if ((task.f() instanceof AvailabilityException)) {
                    AvailabilityException ex = (AvailabilityException) task.f();

                    if (((zax) this.owner).m) {
                        ((zax) this.owner).p = new android.util.ArrayMap<>(((zax) this.owner).e.size());

                        for (zaw<?> api : ((zax) this.owner).e.values()) {
                            zai<?> key = api.c;
                            ex.getClass();
                            zai<?> clientKey = api.c;

                            // Fails with the given message when the exception's map holds no
                            // result for this API's key.
                            Preconditions.b(
                                ex.e.get(clientKey) != null, "The given API was not part of the availability request.");
                            ConnectionResult connectionResult = ex.e.get(clientKey);

                            boolean replace = true;

                            zax state = (zax) this.owner;
                            state.getClass();

                            // The original result is kept if d() or c() is true, f holds false for
                            // api.b, api.e.f() is false or j.e rejects the code; only when all
                            // five checks pass is a ConnectionResult built from 16 stored instead.
                            if (connectionResult.d() || connectionResult.c() ||
                                    !((Boolean) state.f.get(api.b)).booleanValue() ||
                                    !api.e.f() || !state.j.e(connectionResult.f)) {
                                replace = false;
                            }

                            if (replace) {
                                ((zax) this.owner).p.put(key, new ConnectionResult(16));
                            } else {
                                ((zax) this.owner).p.put(key, connectionResult);
                            }
                        }
                    } else {
                        zax state = (zax) this.owner;
                        state.p = ex.e;
                    }

                    zax state = (zax) this.owner;
                    state.q = zax.c(state);
                } else {
                    // Any other failure is logged, leaves p empty and sets q to a ConnectionResult
                    // built from 8.
                    Log.e("ConnectionlessGAC", "Unexpected availability exception", task.f());
                    ((zax) this.owner).p = Collections.emptyMap();
                    ((zax) this.owner).q = new ConnectionResult(8);
                }
            }

            zax checked = (zax) this.owner;
            checked.getClass();

            if (checked.q == null) {
                zax.d((zax) this.owner);
                zax pending = (zax) this.owner;

                // With q still null, each queued entry in n is removed and passed to a() until n
                // is empty.
                while (!pending.n.isEmpty()) {
                    pending.a(pending.n.remove());
                }

                pending.h.getClass();
                throw null;
            }

            ((zax) this.owner).o = false;
            zaaw apiClient = ((zax) this.owner).h;
            ConnectionResult q = ((zax) this.owner).q;
            apiClient.getClass();

            int errorCode = q.f;

            throw null;
        } finally {
            ((zax) this.owner).i.unlock();
        }
    }
}
