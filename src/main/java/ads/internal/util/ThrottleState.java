/*
 * Int state machine guarded by lock, starting at 1. Entering state 3 records the time from
 * zzbv.k().a(), and expireIfStale returns a stale 3 to 1. transition expires first, so an outdated
 * 3 cannot match from.
 */
package ads.internal.util;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

public final class ThrottleState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long stateSince = 0;

    public ThrottleState(ThrottleConfig config) {}

    /**
     * Transitions the current state,
     * from "from" to "to", 
     * but only if the current state is "from".
     */
    public final void transition(int from, int to) {
        expireIfStale();
        long now = zzbv.k().a();
        synchronized (lock) {
            if (state != from) {
                return;
            }
            state = to;
            if (state == 3) {
                stateSince = now;
            }
        }
    }

    public final void expireIfStale() {
        long now = zzbv.k().a();
        synchronized (lock) {
            if (state == 3) {
                long maxResponseAgeMillis = zzkb.g().a(zznk.g3).longValue();
                // The limit comes from zznk.g3. For example, stateSince 1000 with a limit of 500
                // expires once now reaches 1500.
                if (stateSince + maxResponseAgeMillis <= now) {
                    state = 1;
                }
            }
        }
    }
}
