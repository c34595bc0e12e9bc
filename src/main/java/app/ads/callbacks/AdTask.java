/*
 * Bundles many unrelated ad SDK callbacks into one class. Each constructor fixes a kind code and
 * stores two objects in payload and extra, and the interface method the caller later invokes casts
 * them back and acts on them. Only d, run, e and h branch on kind. The other methods assume the
 * objects of their matching constructor, so calling one on an instance built for another kind can
 * fail with ClassCastException at its casts. The kind-9 instance also gates requests:
 * holdIfInFlight and resendWaiting share one map from cache key to waiting requests under the
 * instance lock. The kind-3 instance sends scheduling broadcasts built by buildIntent.
 */
package app.ads.callbacks;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import handlers.TaskScheduler;

import ads.internal.util.ValueFuture;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.api.internal.zaab;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzadz;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaei;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaen;
import com.google.android.gms.internal.ads.zzaf;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzakb;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaom;
import com.google.android.gms.internal.ads.zzaoo;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.internal.ads.zzase;
import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzatd;
import com.google.android.gms.internal.ads.zzd;
import com.google.android.gms.internal.ads.zzfp;
import com.google.android.gms.internal.ads.zzox;
import com.google.android.gms.internal.ads.zzpn;
import com.google.android.gms.internal.ads.zzpp;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvs;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzwe;
import com.google.android.gms.internal.ads.zzy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringSizes;

import org.json.JSONObject;

/**
 * Implementing all these interfaces lets one instance be passed to any of them; which methods do
 * meaningful work depends on the constructor that built it.
 */
public class AdTask implements zzasf, OnCompleteListener, TaskScheduler, zzasd, zzase, zzanl, zzaoo, zzy, zzox, zzaom, zzatd {
    // Selects which action the shared callback methods perform.
    public final int kind;
    /**
     * First stored object; its type depends on kind, for example a Context for kind 3, a URL
     * string for kind 8 and the cache-key map for kinds 9 and 15.
     */
    public Object payload;
    /**
     * Second stored object; for kind 3 it is the PendingIntent sent as the app extra, for kind 9
     * the zzd whose queue f receives resent requests, for kind 15 a second empty map.
     */
    public Object extra;

    /**
     * Removes the completion source in payload from the collection b of the zaab in extra once the
     * task completes; none of this class's constructors store a zaab, so both public fields have
     * to be assigned before this runs.
     */
    @Override
    public void onComplete(Task task) {
        ((zaab)this.extra).b.remove((TaskCompletionSource)this.payload);
    }

    /**
     * Kind 7: forwards the request to the service together with a zzaei wrapping the client; if
     * that call throws anything, the exception is logged, reported under a fixed tag, and the
     * client's f receives a zzaej built from 0.
     */
    @Override
    public void b(Object value) {
        zzaef request = (zzaef)value;
        zzadz client = (zzadz)this.extra;
        zzaen service = (zzaen)this.payload;
        boolean succeeded = false;

        try {
            service.y5(request, new zzaei(client));
            succeeded = true;
        } catch (Throwable e) {
            zzane.e("Could not fetch ad response from ad request service due to an Exception.", e);
            zzajm sdkInfo = zzbv.h();
            zzadb.d(sdkInfo.f, sdkInfo.g).b(e, "AdRequestClientTask.getAdResponseFromService");
            client.f.w0(new zzaej(0));
        }

        // succeeded is set only after y5 returns, so client.a() runs exactly when the catch block
        // ran and never after a successful hand-off.
        if (!succeeded) {
            ((zzadz)this.extra).a();
        }

    }

    /**
     * Kind 8: logs the URL and error text, then completes the ValueFuture in extra with null so
     * anything waiting on it resumes even though the load failed.
     */
    @Override
    public void c(zzae error) {
        String url = (String)this.payload;
        String message = error.toString();
        // 21 is the 20 characters of the "Failed to load URL: " prefix plus the newline; the URL
        // and then the message are folded in through lengthPlus to size the builder.
        int capacity = StringSizes.lengthPlus(url, 21);
        capacity = StringSizes.lengthPlus(message, capacity);
        StringBuilder builder = new StringBuilder(capacity);
        builder.append("Failed to load URL: ");
        builder.append((String)this.payload);
        builder.append("\n");
        builder.append(message);
        zzane.i(builder.toString());
        ((ValueFuture)this.extra).a(null);
    }

    /**
     * Kind 10 forwards a click on the stored view to the zzpn handler. Every other kind goes to
     * default, which treats extra as a zzpp and calls its onClick only when one of the keys in
     * zzpp.o maps to a non-null entry in its g map.
     */
    @Override
    public void d() {
        int found;
        switch(this.kind){
            default:
                found = 0;
                zzpp listener = (zzpp)this.extra;
                String[] keys = zzpp.o;
                int length = keys.length;
                int i = 0;

                while(true) {
                    // Reached only after no key matched in g, so found is still 0 at this point.
                    if (i >= length) {
                        // This second scan does not change the result.
                        length = keys.length;
                        i = 0;

                        while(true) {
                            if (i >= length) {
                                found = 0;
                                break;
                            } else {
                                if (listener.h.get(keys[i]) != null) {
                                    break;
                                }

                                ++i;
                            }
                        }
                        break;
                    }

                    // A hit here ends the search with found set and skips the second loop; for
                    // example if only the second key is present in g, the loop stops at i = 1.
                    if (listener.g.get(keys[i]) != null) {
                        found = 1;
                        break;
                    }

                    ++i;
                }

                if (found != 0) {
                    ((zzpp)this.extra).onClick((View)this.payload);
                }
                break;

            case 10:
                ((zzpn)this.extra).onClick((View)this.payload);

        }
    }

    /**
     * Kind 5: sends the stored JSON to the web view under the renderVideo message name.
     */
    @Override
    public void i() {
        ((zzaqw)this.payload).c("google.afma.nativeAds.renderVideo", (JSONObject)this.extra);
    }

    /**
     * Kind 12 sets the engine holder's h to 1 and calls f() on the wrapper while holding the
     * holder's lock a, so code synchronizing on a sees both steps together. Any other kind takes
     * default, which expects the kind-13 objects: it fails the future with a zzwe and then calls
     * d() on the destroyer.
     */
    @Override
    public void run() {
        switch(this.kind){
            case 12:
                synchronized (((zzvf)this.extra).a) {
                    ((zzvf)this.extra).h = 1;
                    zzakb.k("Failed loading new engine. Marking new engine destroyable.");
                    ((zzvw)this.payload).f();
                }
                break;

            default:
                ((zzaoj)this.payload).d(new zzwe("Unable to obtain a JavascriptEngine."));
                ((zzvs)this.extra).d();
        }
    }

    /**
     * Kind 0 passes the slot's b to the stored zzfp. Any other kind, such as 1, builds a fresh
     * zzfp from the controller's j.g and the view of slot.b, then passes slot.b to that new
     * object.
     */
    @Override
    public void e() {
        switch(this.kind){
            case 0:
                ((zzfp)this.payload).c(((zzajh)this.extra).b);
                break;

            default:
                zza controller = (zzal)this.payload;
                zzajh slot = (zzajh)this.extra;
                new zzfp(controller.j.g, slot.b.getView()).c(slot.b);
        }

    }

    /**
     * Forwards the touch with a null view: kind 10 to the zzpn handler, any other kind to the zzpp
     * in extra.
     */
    @Override
    public void h(MotionEvent event) {
        switch(this.kind){
            default:
                ((zzpp)this.extra).onTouch(null, event);


                break;

            case 10:
                ((zzpn)this.extra).onTouch(null, event);

        }


    }

    /**
     * Takes the list of requests held for this request's cache key, sends the first of them to the
     * queue f of the zzd in extra, and puts the remainder back. With no list or an empty one, the
     * key stays removed, so the next request for it goes straight out. Example: with [B, C] held
     * under key k, resendWaiting(A) queues B and leaves k mapped to [C].
     */
    public synchronized void resendWaiting(zzr<?> request) {
        String cacheKey = request.g;
        List waitingRequests = (List) ((Map) this.payload).remove(cacheKey);
        if (waitingRequests != null && !waitingRequests.isEmpty()) {
            if (zzaf.a) {
                zzaf.c("%d waiting requests for cacheKey=%s; resend to network", waitingRequests.size(), cacheKey);
            }
            zzr nextInLine = (zzr) waitingRequests.remove(0);
            ((Map) this.payload).put(cacheKey, waitingRequests);
            // q is set under the request's own lock i, as in holdIfInFlight, so the resent request
            // refers back to this instance.
            synchronized (nextInLine.i) {
                nextInLine.q = this;
            }
            try {
                ((zzd) this.extra).f.put(nextInLine);
            } catch (InterruptedException e) {
                zzaf.b("Couldn't add request to queue. %s", e.toString());
                Thread.currentThread().interrupt();
                ((zzd) this.extra).i = true;
                ((zzd) this.extra).interrupt();
            }
        }
    }

    /**
     * Returns true and parks the request when its cache key is already in the map; otherwise it
     * records the key with a null list, links the request to this instance through q and returns
     * false so the caller sends it. Example: A, B and C share key k; A returns false leaving
     * {k=null}, B returns true with {k=[B]}, C with {k=[B, C]}.
     */
    public synchronized boolean holdIfInFlight(zzr<?> request) {
        String cacheKey = request.g;
        if (((Map) this.payload).containsKey(cacheKey)) {
            List waitingRequests = (List) ((Map) this.payload).get(cacheKey);
            // A null value means the key is in flight with nobody waiting yet, so the list is
            // created on the first hold.
            if (waitingRequests == null) {
                waitingRequests = new ArrayList<>();
            }
            request.l("waiting-for-response");
            waitingRequests.add(request);
            ((Map) this.payload).put(cacheKey, waitingRequests);
            if (zzaf.a) {
                zzaf.a("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
            }
            return true;
        }
        ((Map) this.payload).put(cacheKey, null);
        synchronized (request.i) {
            request.q = this;
        }
        if (zzaf.a) {
            zzaf.a("new request, sending to network %s", cacheKey);
        }
        return false;
    }

    /**
     * Kind 15 with two empty maps; no switch has a case for 15, so d, run, e and h all take their
     * default branches.
     */
    public AdTask() {
        this.kind = 15;
        this.payload = new HashMap();
        this.extra = new HashMap();
    }

    /**
     * Kind 3, for the scheduler methods: this class never fires the broadcast PendingIntent, it
     * only attaches it as the app extra in buildIntent, from which a receiver can read which app
     * created it.
     */
    public AdTask(Context context) {
        this.kind = 3;
        this.payload = context;
        this.extra = PendingIntent.getBroadcast(context, 0, new Intent().setPackage("com.google.example.invalidpackage"), 0);
    }

    public AdTask(zzal adController, zzajh adSlotData) {
        this.kind = 1;
        this.payload = adController;
        this.extra = adSlotData;
    }

    /**
     * The client goes into extra and the service into payload, the layout b reads.
     */
    public AdTask(zzadz client, zzaen service) {
        this.kind = 7;
        this.extra = client;
        this.payload = service;
    }

    public AdTask(zzaoj future, zzaqw webView) {
        this.kind = 4;
        this.payload = future;
        this.extra = webView;
    }



    /**
     * The first parameter has the same type as in the kind-4 constructor; the second argument's
     * type selects kind 13, whose objects run() uses in its default branch.
     */
    public AdTask(zzaoj future, zzvs destroyer) {
        this.kind = 13;
        this.payload = future;
        this.extra = destroyer;
    }

    public AdTask(zzaqw adWebView, JSONObject jSONObject) {
        this.kind = 5;
        this.payload = adWebView;
        this.extra = jSONObject;
    }

    public AdTask(zzd serviceMessenger) {
        this.kind = 9;
        this.payload = new HashMap();
        this.extra = serviceMessenger;
    }

    public AdTask(zzfp impressionTracker, zzajh adSlotData) {
        this.kind = 0;
        this.payload = impressionTracker;
        this.extra = adSlotData;
    }

    /**
     * The view goes into payload and the handler into extra, matching what d and h read; the
     * kind-11 and kind-12 constructors below use the same swapped layout.
     */
    public AdTask(zzpn clickHandler, View view) {
        this.kind = 10;
        this.extra = clickHandler;
        this.payload = view;
    }

    public AdTask(zzpp viewCoverageTracker, View view) {
        this.kind = 11;
        this.extra = viewCoverageTracker;
        this.payload = view;
    }

    public AdTask(zzvf webEngineHolder, zzvw webViewWrapper) {
        this.kind = 12;
        this.extra = webEngineHolder;
        this.payload = webViewWrapper;
    }

    public AdTask(String url, ValueFuture future) {
        this.kind = 8;
        this.payload = url;
        this.extra = future;
    }

    /**
     * Kind 6: j later registers this name and handler on whatever zzaqw it is given.
     */
    public AdTask(String gmsgName, zzv gmsgHandler) {
        this.kind = 6;
        this.payload = gmsgName;
        this.extra = gmsgHandler;
    }

    /**
     * The failure is ignored and nothing is recorded.
     */
    @Override
    public void f(Throwable error) {
    }

    /**
     * Kind 4: ignores the flag and completes the future in payload with the web view from extra.
     */
    @Override
    public void g(boolean value) {
        ((zzaoj) this.payload).c((zzaqw) this.extra);
    }

    /**
     * Registers on the argument rather than a stored object, so one instance can be applied to
     * several web views.
     */
    @Override
    public void j(Object target) {
        ((zzaqw) target).q((String) this.payload, (zzv) this.extra);
    }

    /**
     * Broadcasts a CANCEL_TASK request naming the component and tag; true is returned without any
     * reply, since sendBroadcast reports no outcome.
     */
    @Override
    public boolean cancelTask(ComponentName componentName, String tag) {
        Intent buildIntent = buildIntent("CANCEL_TASK");
        buildIntent.putExtra("component", componentName);
        buildIntent.putExtra("tag", tag);
        ((Context) this.payload).sendBroadcast(buildIntent);
        return true;
    }

    /**
     * Passes a fresh Bundle to task.a, copies whatever it then holds into the intent extras and
     * broadcasts a SCHEDULE_TASK request; true is returned unconditionally.
     */
    @Override
    public boolean scheduleTask(com.google.android.gms.gcm.Task task) {
        Intent buildIntent = buildIntent("SCHEDULE_TASK");
        Bundle bundle = new Bundle();
        task.a(bundle);
        buildIntent.putExtras(bundle);
        ((Context) this.payload).sendBroadcast(buildIntent);
        return true;
    }

    /**
     * Shared base for both scheduler calls: an ACTION_SCHEDULE intent limited by setPackage to one
     * receiving package, carrying the PendingIntent from extra, fixed source fields and the
     * requested action.
     */
    public Intent buildIntent(String action) {
        Intent intent = new Intent("com.google.android.gms.gcm.ACTION_SCHEDULE");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("app", (PendingIntent) this.extra);
        intent.putExtra("source", 4);
        intent.putExtra("source_version", 12451000);
        intent.putExtra("scheduler_action", action);
        return intent;
    }
}
