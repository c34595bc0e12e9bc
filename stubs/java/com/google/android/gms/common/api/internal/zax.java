// Stand-in for Play Services' connectionless client (obfuscated zax): holds per-API results p, the overall
// failure q and the queued calls n, all under lock i.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class zax {

    public final Lock i = new ReentrantLock();
    public boolean o;
    public boolean m;
    public Map<zai<?>, ConnectionResult> p = Collections.emptyMap();
    public final Map<Object, zaw<?>> e = new HashMap<>();
    public final Map<Api<?>, Boolean> f = new HashMap<>();
    public final GoogleApiAvailabilityLight j = new GoogleApiAvailabilityLight();
    public ConnectionResult q;
    public final Queue<Object> n = new LinkedList<>();
    public zaaw h;

    /** The first failed result in p, or null when every API connected. */
    public static ConnectionResult c(zax client) {
        for (ConnectionResult result : client.p.values()) {
            if (!result.d()) {
                return result;
            }
        }
        return null;
    }

    /** Marks the client connected: nothing is waiting any more. */
    public static void d(zax client) {
        client.o = false;
    }

    /** Runs one queued call; the calls here are Runnables. */
    public void a(Object call) {
        if (call instanceof Runnable) {
            ((Runnable) call).run();
        }
    }
}
