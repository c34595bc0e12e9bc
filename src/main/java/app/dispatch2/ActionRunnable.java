/*
 * Packs one of thirty numbered actions into a single Runnable so that each can be posted to a
 * thread or executor as one object. Each constructor fixes a kind code and stores its two
 * arguments as target and payload. run() switches on that code, casts the two fields back to the
 * types that constructor took, and performs the action. The actions include chaining a Tasks
 * continuation, showing ad overlays, passing loaded ads to listeners over remote calls, cancelling
 * futures, piping length-prefixed bytes into a stream, handling a sign-in result and initializing
 * rewarded video adapters. Instances share no state of their own; any locking is done on monitors
 * owned by the objects passed in.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import util.MeasureResult;

import app.ads.callbacks.AdTask;
import app.ads.callbacks.OverlayTask;

import jobs.IntentJob;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.ads.internal.zzah;
import com.google.android.gms.ads.internal.zzay;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbl;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zace;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.zzi;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.u3_2;
import com.google.android.gms.internal.ads.zzabo;
import com.google.android.gms.internal.ads.zzabt;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzadk;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzahx;
import com.google.android.gms.internal.ads.zzaib;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanl;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaol;
import com.google.android.gms.internal.ads.zzd;
import com.google.android.gms.internal.ads.zzge;
import com.google.android.gms.internal.ads.zzgf;
import com.google.android.gms.internal.ads.zzgk;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzoq;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzoy;
import com.google.android.gms.internal.ads.zzpd;
import com.google.android.gms.internal.ads.zzpp;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzwx;
import com.google.android.gms.internal.ads.zzwy;
import com.google.android.gms.internal.ads.zzxa;
import com.google.android.gms.internal.ads.zzxb;
import com.google.android.gms.internal.ads.zzxe;
import com.google.android.gms.internal.ads.zzxh;
import com.google.android.gms.internal.ads.zzxq;
import com.google.android.gms.internal.ads.zzyq;
import com.google.android.gms.internal.ads.zzzc;
import com.google.android.gms.internal.ads.zzzv;
import com.google.android.gms.signin.internal.zaj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import webview.WebViewContainer;

import tasks.TaskContinuationRunner;

import params.AdShowParams;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ActionRunnable implements Runnable {

    /**
     * Dispatch code from 0 to 29, set once by the constructor; every value a constructor assigns
     * has a matching case in run(), so no default branch is needed.
     */
    public final int kind;
    /**
     * Which argument lands here depends on the kind: kinds 3, 14 to 17 and 21 to 24 store their
     * first constructor argument in payload and their second here, while the other kinds store the
     * first argument here.
     */
    public final Object target;
    /**
     * Read in run() only through a cast chosen by kind, so a constructor's field assignment and
     * its case must agree or run() throws ClassCastException.
     */
    public final Object payload;

    /**
     * Kind 1 chooses between zzah.K5 and zzah.L5 for the request while holding the zzah object's
     * monitor.
     */
    public ActionRunnable(zzah outer, zzjj request) {
        this.kind = 1;
        this.target = outer;
        this.payload = request;
    }

    /**
     * The initializer may be null; run() then skips it and goes straight to initializing the
     * adapters.
     */
    public ActionRunnable(zzay adManager, Runnable initializer) {
        this.kind = 3;
        this.payload = adManager;
        this.target = initializer;
    }

    public ActionRunnable(zzbc manager, zzoo nativeAd) {
        this.kind = 4;
        this.target = manager;
        this.payload = nativeAd;
    }

    public ActionRunnable(zzbc manager, zzoq contentAd) {
        this.kind = 5;
        this.target = manager;
        this.payload = contentAd;
    }

    /**
     * Holding the banner through a WeakReference lets it be collected while this action waits, and
     * run() does nothing further if the reference has been cleared.
     */
    public ActionRunnable(zzbl refresher, WeakReference weakRef) {
        this.kind = 6;
        this.target = refresher;
        this.payload = weakRef;
    }

    public ActionRunnable(zzq manager, zzov rewardAd) {
        this.kind = 7;
        this.target = manager;
        this.payload = rewardAd;
    }

    public ActionRunnable(zzq manager, zzoq ad) {
        this.kind = 8;
        this.target = manager;
        this.payload = ad;
    }

    public ActionRunnable(zace authController, zaj result) {
        this.kind = 9;
        this.target = authController;
        this.payload = result;
    }
    public ActionRunnable(zzi service, IntentJob job) {
        this.kind = 10;
        this.target = service;
        this.payload = job;
    }

    public ActionRunnable(zzabo interstitial, zzajh impl) {
        this.kind = 11;
        this.target = interstitial;
        this.payload = impl;
    }

    public ActionRunnable(zzabt writer, zzajh teleporter) {
        this.kind = 12;
        this.target = writer;
        this.payload = teleporter;
    }

    public ActionRunnable(zzadk service, zzaol ad) {
        this.kind = 13;
        this.target = service;
        this.payload = ad;
    }

    /**
     * Kind 14 writes the bytes to the stream with a length prefix, then always closes the stream.
     */
    public ActionRunnable(OutputStream pipe, byte[] data) {
        this.kind = 14;
        this.payload = pipe;
        this.target = data;
    }

    public ActionRunnable(zzahx engine, zzajh response) {
        this.kind = 15;
        this.payload = engine;
        this.target = response;
    }

    /**
     * Kind 16 waits for the future and reports either its value or its failure to the callback.
     */
    public ActionRunnable(zzanl callback, zzanz future) {
        this.kind = 16;
        this.payload = callback;
        this.target = future;
    }

    /**
     * Kind 17 propagates cancellation from the task to the timeout future and does nothing if the
     * task ends any other way.
     */
    public ActionRunnable(zzanz task, Future timeoutTask) {
        this.kind = 17;
        this.payload = task;
        this.target = timeoutTask;
    }

    public ActionRunnable(zzd messenger, zzr msg) {
        this.kind = 18;
        this.target = messenger;
        this.payload = msg;
    }

    public ActionRunnable(zzgk task, View view) {
        this.kind = 19;
        this.target = task;
        this.payload = view;
    }

    public ActionRunnable(zzpp tracker, zzpd listener) {
        this.kind = 20;
        this.target = tracker;
        this.payload = listener;
    }

    /**
     * Same cancellation propagation as kind 17, but for a zzaoj source task.
     */
    public ActionRunnable(zzaoj task, Future dependent) {
        this.kind = 21;
        this.payload = task;
        this.target = dependent;
    }

    public ActionRunnable(t3_2 listener, u3_2 sink) {
        this.kind = 22;
        this.payload = listener;
        this.target = sink;
    }

    public ActionRunnable(zzuf host, String url) {
        this.kind = 23;
        this.payload = host;
        this.target = url;
    }

    public ActionRunnable(WebViewContainer container, zzuu renderer) {
        this.kind = 24;
        this.payload = container;
        this.target = renderer;
    }

    public ActionRunnable(zzxb wrapper, zzxa listener) {
        this.kind = 25;
        this.target = wrapper;
        this.payload = listener;
    }

    /**
     * Kind 26 calls c() on the value mapped to every future in the host's map except this one.
     */
    public ActionRunnable(zzxh host, zzanz future) {
        this.kind = 26;
        this.target = host;
        this.payload = future;
    }

    public ActionRunnable(zzyq host, AdShowParams params) {
        this.kind = 27;
        this.target = host;
        this.payload = params;
    }

    public ActionRunnable(zzzv host, AdOverlayInfoParcel info) {
        this.kind = 28;
        this.target = host;
        this.payload = info;
    }

    /**
     * Kind 2 shows the overlay described by the parcel, taking its first argument from the task's
     * owner.
     */
    public ActionRunnable(OverlayTask task, AdOverlayInfoParcel info) {
        this.kind = 2;
        this.target = task;
        this.payload = info;
    }

    public ActionRunnable(TaskContinuationRunner runner, Task task) {
        this.kind = 29;
        this.target = runner;
        this.payload = task;
    }

    /**
     * Kind 0 sets this drawable as the background of the overlay's window.
     */
    public ActionRunnable(OverlayHost host, Drawable background) {
        this.kind = 0;
        this.target = host;
        this.payload = background;
    }

    @Override
    public final void run() {
        // Every case ends in a return, so control never falls through into the next case.
        switch (kind) {
            case 29 : {
                Task task;
                try {
                    Continuation continuation = ((TaskContinuationRunner) target).continuation;
                    // The continuation receives the already completed task and must return the
                    // next task to chain on.
                    task = (Task) continuation.then((Task) payload);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped so the completion source fails with
                    // the real cause; when the cause is not an Exception (for example an Error),
                    // the wrapper itself is used instead.
                    if (e.getCause() instanceof Exception) {
                        ((TaskContinuationRunner) target).taskCompletionSource.m((Exception) e.getCause());
                        return;
                    } else {
                        ((TaskContinuationRunner) target).taskCompletionSource.m(e);
                        return;
                    }
                } catch (Exception e) {
                    ((TaskContinuationRunner) target).taskCompletionSource.m(e);
                    return;
                }

                // A continuation that returns null fails the chain at once with a
                // NullPointerException, since there would be no task to hand the runner to.
                if (task == null) {
                    ((TaskContinuationRunner) target).d(new NullPointerException("Continuation returned null"));
                    return;
                }

                // Only a non-null returned task gets this far; the runner is handed to it through
                // three calls, all using this same executor.
                Executor executor = TaskExecutors.b;
                task.c(executor, (TaskContinuationRunner) target);
                task.b(executor, (TaskContinuationRunner) target);
                task.a(executor, (TaskContinuationRunner) target);
                return;
            }
            case 28 : {
                // zzbv.b() is called before zzl.a, and its result is not used; the final true
                // argument matches the one passed in kind 2.
                zzbv.b();
                zzl.a(((zzzv) target).a, (AdOverlayInfoParcel) payload, true);
                return;
            }
            case 27 : {
                try {
                    ((zzyq) target).a.X(zzzc.a((AdShowParams) payload));
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                return;
            }
            case 26 : {
                // The comparison is by identity, so only the exact future passed in is skipped;
                // for example, with futures A, B and C in the map and B as payload, c() runs on
                // the values for A and C.
                for (Iterator<zzanz<zzxe>> it = ((zzxh) target).k.keySet().iterator(); it.hasNext(); ) {
                    zzanz<zzxe> task = it.next();
                    if (task != payload) {
                        ((zzxh) target).k.get(task).c();
                    }
                }
                return;
            }
            case 25 : {
                zzxb wrapper = (zzxb) target;
                // Everything below runs while holding the wrapper's monitor; any value of r other
                // than -2 makes the action a no-op.
                synchronized (wrapper.i) {
                    if (wrapper.r != -2) {
                        return;
                    } else {
                        // zzxb.g's result is stored in q before it is tested; a null result ends
                        // the action with b(4).
                        wrapper.q = zzxb.g(wrapper);
                        wrapper = (zzxb) target;
                        if (wrapper.q == null) {
                            wrapper.b(4);
                            return;
                        } else {
                            // When i() holds but j(1) is false, the adapter is logged as lacking
                            // delayed impression support, b(2) is called, and the listener is
                            // never attached.
                            if (wrapper.i() && !((zzxb) target).j(1)) {
                                String canonicalName = ((zzxb) target).a;
                                String intro = "Ignoring adapter ";
                                int preludeSize = String.valueOf(canonicalName).length() + 56;
                                StringBuilder message = new StringBuilder(preludeSize);
                                message.append(intro).append(canonicalName).append(" as delayed impression is not supported");
                                String log = message.toString();
                                zzane.i(log);
                                ((zzxb) target).b(2);
                                return;
                            }

                            wrapper = (zzxb) target;
                            zzxa listener = (zzxa) payload;
                            Object lock = listener.e;
                            // The listener's field is written under the listener's own lock,
                            // nested inside the wrapper's lock, before zzxb.e receives both
                            // objects.
                            synchronized (lock) {
                                listener.f = wrapper;
                            }

                            zzxb.e((zzxb) target, (zzxa) payload);
                            return;
                        }
                    }
                }
            }
            case 24 : {
                WebViewContainer container = (WebViewContainer) payload;
                zzuu renderer = (zzuu) target;
                ((zzvw) container.delegate).f.b(renderer);
                renderer.destroy();
                return;
            }
            case 23 : {
                ((zzuf) payload).f.loadUrl((String) target);
                return;
            }
            case 22 : {
                try {
                    ((t3_2) payload).a((u3_2) target);
                } catch (RemoteException e) {
                    zzane.e("Could not propagate interstitial ad event.", e);
                }
                return;
            }
            case 21 : {
                zzaoj payloadTask = (zzaoj) payload;
                // Cancellation is passed on with mayInterruptIfRunning set to true; if the source
                // task completed or failed instead, the dependent future is left alone.
                if (payloadTask.isCancelled()) {
                    ((Future) target).cancel(true);
                }
                return;
            }
            case 20: {
                zzpp tracker = (zzpp) target;
                zzpd listener = (zzpd) payload;
                // The whole lookup and listener call run while holding tracker.e.
                synchronized (tracker.e) {
                    View foundView = null;
                    String[] viewNames = zzpp.o;
                    // Names are tried in the order of zzpp.o; the first name with a map entry ends
                    // the search even if its weak reference has been cleared, in which case
                    // foundView stays null.
                    for (int i = 0, length = viewNames.length; i < length; ++i) {
                        String viewName = viewNames[i];
                        WeakReference<View> viewRef = tracker.i.get(viewName);
                        if (viewRef != null) {
                            foundView = viewRef.get();
                            break;
                        }
                    }

                    // A null view fails instanceof, so a missing or collected view always leads to
                    // d0(); zzoy listeners get g and every other listener gets p0, both with a new
                    // AdTask for the same view.
                    if (foundView instanceof FrameLayout) {
                        if (listener instanceof zzoy) {
                            listener.g(foundView, new AdTask(tracker, foundView));
                        } else {
                            listener.p0(foundView, new AdTask(tracker, foundView));
                        }
                    } else {
                        listener.d0();
                    }
                    return;
                }
            }
            case 19: {
                zzgk task = (zzgk) target;
                View rootView = (View) payload;
                try {
                    // The result object is built from seven fields of the task before any check,
                    // and it is filled in by task.a below.
                    zzge contentFetchResult = new zzge(task.k, task.l, task.m, task.n, task.o,
                            task.p, task.q);
                    Context context = zzbv.g().b();
                    // The skip check runs only when a context is available and task.r is
                    // non-empty; the tag's resource id is looked up by name from a configured
                    // value, and a tag equal to task.r ends the action without measuring.
                    if (context != null && !TextUtils.isEmpty(task.r)) {
                        String prevContent = (String)
                                rootView.getTag(context.getResources().getIdentifier(zzkb.g().a(zznk.b0), "id", context.getPackageName()));
                        if (prevContent != null && prevContent.equals(task.r)) {
                            return;
                        }
                    }

                    MeasureResult measured = task.a(rootView, contentFetchResult);
                    contentFetchResult.d();
                    // A measurement with both counts zero is dropped, and so is one with
                    // contentCount zero and result field j zero; for example totalCount 3,
                    // contentCount 0 and j 2 goes on to the cache check.
                    if (measured.totalCount != 0 || measured.contentCount != 0) {
                        if (measured.contentCount == 0 && contentFetchResult.j == 0) {
                            return;
                        }
                        if (measured.contentCount == 0) {
                            zzgf cache = task.h;
                            // When no content was counted, a result that the cache already
                            // contains (by equals) is not added a second time; the check is made
                            // while holding the cache's monitor object.
                            synchronized (cache.a) {
                                if (cache.c.contains(contentFetchResult)) {
                                    return;
                                }
                            }
                        }
                        task.h.b(contentFetchResult);
                    }
                } catch (Exception err) {
                    // Any exception from the fetch is both logged and passed to task.i.b, tagged
                    // with the fetch label.
                    zzane.d("Exception in fetchContentOnUIThread", err);
                    task.i.b(err, "ContentFetchTask.fetchContent");
                }
                return;
            }
            case 18: {
                try {
                    ((zzd) target).f.put((zzr) payload);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 17: {
                zzanz task = (zzanz) payload;
                Future timeoutTask = (Future) target;
                // Cancels with mayInterruptIfRunning set to true, and only when the watched task
                // itself was cancelled.
                if (task.isCancelled()) {
                    timeoutTask.cancel(true);
                }
                return;
            }
            case 16 : {
                zzanl callback = (zzanl) payload;
                zzanz future = (zzanz) target;
                Throwable err;
                try {
                    // get() blocks until the future settles; an exception thrown by j itself is
                    // caught by the generic handler below, so f can run after j has started.
                    callback.j(future.get());
                    return;
                } catch (ExecutionException e) {
                    // An ExecutionException is unwrapped so f receives the original failure, and
                    // an interrupt restores the thread's interrupt flag before it is reported.
                    err = e.getCause();
                } catch (InterruptedException e) {
                    err = e;
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    err = e;
                }
                callback.f(err);
                return;
            }
            case 15 : {
                zzajh response = (zzajh) target;
                ((zzahx) payload).n.f.L3(response);
                return;
            }
            case 14 : {
                byte[] bytes = (byte[]) target;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream((OutputStream) payload);
                    // The length goes first as a four-byte big-endian int, so the reader knows how
                    // many bytes follow; a 10-byte array becomes 14 bytes on the stream.
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    // A write failure is logged and reported to zzadb with a label; the finally
                    // block still runs to close the stream.
                    zzane.d("Error transporting the ad response", e);
                    zzajm adState = zzbv.h();
                    zzadb.d(adState.f, adState.g).b(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Closing the DataOutputStream also closes the pipe it wraps; the direct close
                    // of the pipe runs only if the wrapper was never created, so the pipe is
                    // closed on every path and close errors are ignored.
                    if (dataOutputStream != null) {
                        try {
                            dataOutputStream.close();
                        } catch (IOException e) {
                            // Do nothing
                        }
                    } else {
                        OutputStream pipeOutputStream = (OutputStream) payload;
                        if (pipeOutputStream != null) {
                            try {
                                pipeOutputStream.close();
                            } catch (IOException e) {
                                // Do nothing
                            }
                        }
                    }
                }
                return;
            }
            case 13 :
                // The service's j monitor is held while o is assigned, so the null check and the
                // error report see the same value.
                synchronized (((zzadk) target).j) {
                    zzadk adRequestService = (zzadk) target;
                    adRequestService.o = adRequestService.i(adRequestService.i.j,
                            (zzaol) payload);
                    // When the request service cannot be started, the error is reported with code
                    // 0 and the pending n callback is removed from zzakk.h so it never fires.
                    if (adRequestService.o == null) {
                        adRequestService.k(0, "Could not start the ad request service.");
                        zzakk.h.removeCallbacks(adRequestService.n);
                    }
                    return;
                }
            case 12: {
                zzabt writer = (zzabt) target;
                // Kinds 11 and 12 both hand the zzajh payload to L3 on the target's h field.
                writer.h.L3((zzajh) payload);
                return;
            }
            case 11: {
                zzabo interstitial = (zzabo) target;
                interstitial.h.L3((zzajh) payload);
                return;
            }
            case 10: {
                zzi service = (zzi) target;
                IntentJob job = (IntentJob) payload;
                // The message is written only when debug logging is enabled for this tag.
                if (Log.isLoggable("EnhancedIntentService", Log.DEBUG)) {
                    // This is the only place in the file that checks the log level before logging.
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                // finish() runs only if handleIntent returns normally; an exception from
                // handleIntent skips it.
                service.e.handleIntent(job.intent);
                job.finish();
                return;
            }
            case 9: {
                zace authController = (zace) target;
                zaj result = (zaj) payload;

                ConnectionResult success = result.f;
                // Two checks must both pass: first the sign-in result's own status, then the
                // status inside its ResolveAccountResponse; a failure at either level is passed to
                // k.b with the failing ConnectionResult.
                if (success.d()) {
                    ResolveAccountResponse response = result.g;
                    success = response.g;
                    if (success.d()) {
                        authController.k.c(response.c(), authController.h);
                    } else {
                        String connStatus = String.valueOf(success);
                        String prelude = "Sign-in succeeded with resolve account failure: ";
                        // Log.wtf is given a fresh Exception so the stack trace of this path is
                        // recorded.
                        Log.wtf("SignInCoordinator", prelude.length() != 0 ? prelude.concat(
                                connStatus) : new String(prelude),
                                new Exception());
                        authController.k.b(success);
                    }
                } else {
                    authController.k.b(success);
                }

                // j.b() runs after both the success and the failure branches.
                authController.j.b();
                return;
            }
            case 7: {
                zzq host = (zzq) target;
                try {
                    // With no listener in the x slot, nothing happens; J0 is given the ad's x()
                    // result only after delivery succeeds, so a RemoteException during delivery
                    // skips J0 as well.
                    if (host.j.x != null) {
                        host.j.x.C0((zzov) payload);
                        host.J0(((zzov) payload).x());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                return;
            }
            case 8: {
                zzq host = (zzq) target;
                try {
                    // Same pattern as kind 7, using the w listener slot and F0.
                    if (host.j.w != null) {
                        zzoq adContent = (zzoq) payload;
                        host.j.w.F0(adContent);
                        host.J0(adContent.x());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                return;
            }
            case 6: {
                zzbl refresher = (zzbl) target;
                // The flag d is cleared before the weak reference is checked, so it is reset even
                // when the banner has been collected.
                refresher.d = false;
                WeakReference weakRef = (WeakReference) payload;
                zza banner = (zza) weakRef.get();
                if (banner != null) {
                    zzjj request = refresher.c;
                    // c6 decides whether the refresh runs now with V4; otherwise the same request
                    // is rescheduled through banner.i with a delay of 60000 ms, which is 60
                    // seconds.
                    if (banner.c6(request)) { // visible
                        banner.V4(request);
                    } else {
                        zzane.h("Ad is not visible. Not refreshing ad.");
                        // try later
                        banner.i.a(request, 60000L);
                    }
                }
                return;
            }
            case 5 : {
                zzbc host = (zzbc) target;
                try {
                    // Same pattern as kind 8 but on a zzbc host.
                    if (host.j.w != null) {
                        zzoq adContent = (zzoq) payload;
                        host.j.w.F0(adContent);
                        host.J0(adContent.x());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                return;
            }
            case 4 : {
                zzbc host = (zzbc) target;
                try {
                    // Same pattern, using the v listener slot and K1 for the zzoo ad.
                    if (host.j.v != null) {
                        zzoo adContent = (zzoo) payload;
                        host.j.v.K1(adContent);
                        host.J0(adContent.x());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                return;
            }
            case 3: {
                zzay adManager = (zzay) payload;
                Runnable initializer = (Runnable) target;

                Context context = adManager.e;
                // Throws if called off the main thread, before anything else is done.
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                Map<String, zzwy> adapterMap = zzbv.h().h().r().d;
                // A null or empty adapter map ends the action before the initializer runs.
                if (adapterMap == null || adapterMap.isEmpty()) {
                    return;
                }

                if (initializer != null) {
                    try {
                        initializer.run();
                    } catch (Throwable e) {
                        zzane.e("Could not initialize rewarded ads.", e);
                        return;
                    }
                }

                // Without a zzagr.v instance there is nothing to look adapters up in, so the
                // action ends.
                zzagr instance = zzagr.v;
                if (instance == null) {
                    return;
                }

                Collection<zzwy> initializationStatuses = adapterMap.values();
                Map<String, List<String>> adapters = new HashMap<>();
                ObjectWrapper wrapper = new ObjectWrapper(context);
                Iterator<zzwy> iterator = initializationStatuses.iterator();
                while (iterator.hasNext()) {
                    zzwy status = iterator.next();
                    // Builds a map from each key in an adapter's c list to the non-null k values
                    // seen for it; for example, two entries that both list key X, with classes A
                    // and null, give X mapped to a list holding only A.
                    for (zzwx adapterData : status.a) {
                        String mediationClass = adapterData.k;
                        for (String key : adapterData.c) {
                            List<String> mediationKeys = adapters.containsKey(key) ? adapters.get(key)
                                    : new ArrayList<>();
                            if (mediationClass != null) {
                                mediationKeys.add(mediationClass);
                            }
                            // A key is stored even when no class name was added, so it still gets
                            // its own initialization attempt with an empty list.
                            adapters.put(key, mediationKeys);
                        }
                    }
                }

                Iterator<Map.Entry<String, List<String>>> entriesIterator = adapters.entrySet().iterator();
                while (entriesIterator.hasNext()) {
                    Map.Entry<String, List<String>> entry = entriesIterator.next();
                    String adapterClassName = entry.getKey();
                    try {
                        zzaib adapter = instance.u.a(adapterClassName);
                        if (adapter == null) {
                            continue;
                        }

                        zzxq rewardedVideoAdapter = adapter.a;
                        // An adapter is skipped if it is already initialized or if e1() is false;
                        // Y0 runs only for the rest.
                        if (rewardedVideoAdapter.isInitialized() ||
                                !rewardedVideoAdapter.e1()) {
                            continue;
                        } else {
                            rewardedVideoAdapter.Y0(wrapper, adapter.b, entry.getValue());
                            String log = String.valueOf(adapterClassName);
                            zzane.f(log.length() != 0 ? "Initialized rewarded video mediation adapter ".concat(log) :
                                    new String("Initialized rewarded video mediation adapter "));
                        }
                    } catch (Throwable err) {
                        String intro = "Failed to initialize rewarded video mediation adapter \"";
                        int preludeSize = String.valueOf(adapterClassName).length() + 56;
                        StringBuilder message = new StringBuilder(preludeSize);
                        message.append(intro).append(adapterClassName).append("\"");
                        zzane.e(message.toString(), err);
                    }
                }
                return;
            }
            case 2: {
                zzbv.b();
                // Same call as kind 28, but its first argument is reached through the task's owner
                // chain.
                zzl.a(((OverlayTask) target).owner.j.g, (AdOverlayInfoParcel) payload, true);
                return;
            }
            case 1 :
                synchronized (((zzah) target).w) {
                    zzah adManager = (zzah) target;
                    // K5 runs only when the K0 config flag is on and adManager.k is non-null;
                    // otherwise L5 runs with 1.
                    if (zzkb.g().a(zznk.K0).booleanValue() && adManager.k != null) {
                        zzah.K5(adManager, (zzjj) payload);
                    } else {
                        zzah.L5(adManager, (zzjj) payload, 1);
                    }
                    return;
                }
            case 0:
                OverlayHost host = (OverlayHost) this.target;
                Drawable background = (Drawable) this.payload;
                // The background is set on the window of the overlay's f field.
                host.overlay.f.getWindow().setBackgroundDrawable(background);
                return;
        }
    }
}
