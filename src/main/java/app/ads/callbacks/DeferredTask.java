/*
 * A Runnable that carries one deferred action, chosen by the constructor that built it and held in
 * the shared owner, first, second and index slots. Kind 0 hands one native ad from a list to the
 * first matching listener on the zzbc host. Kind 1 completes a future once a shared counter
 * reaches a target. Kind 2 fires a precache-complete event. Kinds 3 and 4 call back into a view
 * handler with index lowered by one. What each slot holds depends on the kind, so run casts each
 * slot according to kind.
 */
package app.ads.callbacks;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.internal.ads.zzabv;
import com.google.android.gms.internal.ads.zzait;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaqh;
import com.google.android.gms.internal.ads.zzaqx;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzpb;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeferredTask implements Runnable {

    /**
     * The constructor used sets this value, and it picks the branch taken in run.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    /**
     * Kind 0 uses this as the ad's position in the list, kind 1 as the target count, kind 2 as the
     * total byte count, and kinds 3 and 4 as a count that is passed on lowered by one.
     */
    public final int index;

    public DeferredTask(zzbc host, zzpb ad, int i, List list) {
        kind = 0;
        owner = host;
        first = ad;
        index = i;
        second = list;
    }

    /**
     * Kind 0 and kind 1 store a List here; kind 2 stores the cached source string; kinds 3 and 4
     * store a zzait.
     */
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    // The branches are tried in order, and the first one whose ad type and
                    // listener both match handles the ad and returns. Before the call, host.h is
                    // set to true only when this ad is not the last in the list: with a 3-item
                    // list, index 0 and 1 set true and index 2 sets false.
                    if (first instanceof zzoq) {
                        if (((zzbc) owner).j.x != null) {
                            zzbc host = (zzbc) owner;
                            host.h = index != ((List) second).size() - 1;
                            zzov mapped = zzbc.o6((zzpb) first);
                            ((zzbc) owner).j.x.C0(mapped);
                            ((zzbc) owner).J0(mapped.x());
                            return;
                        }
                    }
                    if (first instanceof zzoq) {
                        if (((zzbc) owner).j.w != null) {
                            zzbc host = (zzbc) owner;
                            host.h = index != ((List) second).size() - 1;
                            zzoq ad = (zzoq) first;
                            ((zzbc) owner).j.w.F0(ad);
                            ((zzbc) owner).J0(ad.x());
                            return;
                        }
                    }
                    if (first instanceof zzoo) {
                        if (((zzbc) owner).j.x != null) {
                            zzbc host = (zzbc) owner;
                            host.h = index != ((List) second).size() - 1;
                            zzov mapped = zzbc.o6((zzpb) first);
                            ((zzbc) owner).j.x.C0(mapped);
                            ((zzbc) owner).J0(mapped.x());
                            return;
                        }
                    }
                    // No listener matched, so b6 is called with code 3 and the same "more ads
                    // follow" flag in place of delivering the ad.
                    if (!(first instanceof zzoo)) {
                        ((zzbc) owner).b6(3, index != ((List) second).size() - 1);
                    } else if (((zzbc) owner).j.v == null) {
                        ((zzbc) owner).b6(3, index != ((List) second).size() - 1);
                    } else {
                        zzbc host = (zzbc) owner;
                        host.h = index != ((List) second).size() - 1;
                        zzoo ad = (zzoo) first;
                        ((zzbc) owner).j.v.K1(ad);
                        ((zzbc) owner).J0(ad.x());
                    }
                } catch (RemoteException e) {
                    // A failing remote call is logged and dropped; the task does not rethrow it.
                    zzane.g("#007 Could not call remote method.", e);
                }
                return;
            case 1:
                // Each task shares one counter and bumps it once. With index 3, the third run
                // brings the counter to 3 and completes the future with the combined list. Because
                // the test is >=, any run after that also calls c.
                if (((AtomicInteger) first).incrementAndGet() >= index) {
                    try {
                        ((zzaoj) owner).c(zzabv.k((List) second));
                    } catch (ExecutionException | InterruptedException e) {
                        zzane.e("Unable to convert list of futures to a future of list", e);
                    }
                }
                return;
            case 2:
                // The event map carries the source, the cached source and the byte count as a
                // decimal string, under fixed keys.
                HashMap hashMap = new HashMap();
                hashMap.put("event", "precacheComplete");
                hashMap.put("src", (String) first);
                hashMap.put("cachedSrc", (String) second);
                hashMap.put("totalBytes", Integer.toString(index));
                zzaqh.c((zzaqh) owner, "onPrecacheEvent", hashMap);
                return;
            case 3:
                ((zzaqx) owner).c((View) first, (zzait) second, index - 1);
                return;
            default:
                ((zzasj) owner).N((View) first, (zzait) second, index - 1);
                return;
        }
    }

    public DeferredTask(zzaqh precacheHost, String src, String cachedSrc, int i) {
        kind = 2;
        owner = precacheHost;
        first = src;
        second = cachedSrc;
        index = i;
    }

    public DeferredTask(zzaqx target, View view, zzait task, int i) {
        kind = 3;
        owner = target;
        first = view;
        second = task;
        index = i;
    }

    public DeferredTask(zzasj target, View view, zzait task, int i) {
        kind = 4;
        owner = target;
        first = view;
        second = task;
        index = i;
    }

    /**
     * The argument order differs from the other constructors: counter, target count, future, then
     * the list of futures.
     */
    public DeferredTask(AtomicInteger counter, int i, zzaoj future, List list) {
        kind = 1;
        first = counter;
        index = i;
        owner = future;
        second = list;
    }
}
