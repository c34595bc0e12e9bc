/*
 * Wraps one deferred action as a Runnable: each constructor records an operation code and two
 * operands, and run() switches on that code, casts the operands back to the types that constructor
 * received, and performs the action. The actions include passing responses and results on to other
 * objects, completing tasks and futures from callables or continuations, notifying task listeners,
 * computing a WebView user agent, and logging and ending IPC requests or intent handling that took
 * too long. Instances share no state with each other. All state they touch lives in the operand
 * objects, and several cases lock a monitor held by an operand before reading or writing it.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import ads.internal.util.ThreadExecutor;

import com.google.android.gms.ads.internal.zzas;
import com.google.android.gms.ads.internal.zzay;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.internal.ads.zzabh;
import com.google.android.gms.internal.ads.zzabr;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzahx;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanf;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoe;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzarl;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.gms.internal.ads.zzov;
import com.google.android.gms.internal.ads.zzqs;
import com.google.android.gms.internal.ads.zzue;
import com.google.android.gms.internal.ads.zzyq;
import com.google.android.gms.internal.ads.zzzc;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.b_2;
import com.google.android.gms.tasks.d_2;
import com.google.android.gms.tasks.f_2;

import com.google.firebase.iid.m_2;

import params.AdShowParams;

import tasks.TaskContinuationRunner;

import ipc.IntentHandler;
import ipc.IpcError;
import ipc.IpcRequest;


import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Runnable whose work is selected by the opcode set in the constructor used.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Set once by the chosen constructor; run() selects its case by this value.
     */
    public final int opcode;
    /**
     * Its role depends on opcode: some constructors store their first parameter here and others
     * their second, so each case in run() casts it to the type that the matching constructor
     * received.
     */
    public final Object target;
    public final Object arg;

    /**
     * Opcode 0: run() hands the response to the zzue held in the MultiTaskRunnable's extra field,
     * then logs the dispatch.
     */
    public ActionRunnable(MultiTaskRunnable multiTaskRunnable, JSONObject response) {
        opcode = 0;
        this.target = multiTaskRunnable;
        this.arg = response;
    }

    /**
     * Opcode 22: holds the lock object b of the d_2 while checking and calling its listener c,
     * passing g() of the task, and does nothing when c is null.
     */
    private void notifySuccessListener() {
        synchronized (((d_2) target).b) {
            if (((d_2) target).c != null) {
                ((d_2) target).c.c(((Task) arg).g());
            }
        }
    }

    /**
     * Reached through the default case, which the m_2/IpcRequest constructor's opcode 25 falls
     * into; client sits in arg and the request in target.
     */
    private void timeOutRequest() {
        m_2 client = (m_2) arg;
        int requestId = ((IpcRequest) target).requestId;
        // Lookup and removal happen under the client's monitor, so a request that is no longer in
        // the map is left alone and is neither logged nor failed.
        synchronized (client) {
            IpcRequest request = client.e.get(requestId);
            if (request != null) {
                // The capacity 31 is the 20 characters of the prefix plus 11, the longest decimal
                // int such as -2147483648.
                Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                client.e.remove(requestId);
                // The request is failed only after it is taken out of the map, and client.a() is
                // called afterwards, still under the lock.
                request.fail(new IpcError(3, "Timed out waiting for response"));
                client.a();
            }
        }
    }

    /**
     * Opcode 1 keeps the request in arg and the action in target, the reverse of most other
     * constructors.
     */
    public ActionRunnable(zzay request, Runnable action) {
        opcode = 1;
        this.arg = request;
        this.target = action;
    }

    public ActionRunnable(zzbc loader, zzaji response) {
        opcode = 2;
        this.target = loader;
        this.arg = response;
    }

    public ActionRunnable(zzbc loader, zzov item) {
        opcode = 3;
        this.target = loader;
        this.arg = item;
    }

    public ActionRunnable(zzbc loader, zzqs request) {
        opcode = 4;
        this.target = loader;
        this.arg = request;
    }

    public ActionRunnable(zzi intentService, zzaji response) {
        opcode = 5;
        this.target = intentService;
        this.arg = response;
    }

    public ActionRunnable(zzq host, zzoo reward) {
        opcode = 6;
        this.target = host;
        this.arg = reward;
    }

    public ActionRunnable(zzq host, zzqs key) {
        opcode = 7;
        this.target = host;
        this.arg = key;
    }

    /**
     * Opcode 20 comes out of numeric order. run() completes the runner's completion source from
     * the continuation's result.
     */
    public ActionRunnable(TaskContinuationRunner runner, Task task) {
        opcode = 20;
        this.target = runner;
        this.arg = task;
    }

    public ActionRunnable(zzabh wrapper, zzajh result) {
        opcode = 9;
        this.target = wrapper;
        this.arg = result;
    }

    public ActionRunnable(zzabr object, CountDownLatch countDownLatch) {
        opcode = 10;
        this.target = object;
        this.arg = countDownLatch;
    }

    /**
     * Opcode 11 keeps the handler in arg and the string in target.
     */
    public ActionRunnable(zzanf responseHandler, String input) {
        opcode = 11;
        this.arg = responseHandler;
        this.target = input;
    }

    public ActionRunnable(zzafa delegate, zzaji response) {
        opcode = 12;
        this.target = delegate;
        this.arg = response;
    }

    public ActionRunnable(zzagr host, zzaji response) {
        opcode = 13;
        this.target = host;
        this.arg = response;
    }

    /**
     * Opcode 14 keeps the loader in arg and the result in target.
     */
    public ActionRunnable(zzahx loader, zzajh result) {
        opcode = 14;
        this.arg = loader;
        this.target = result;
    }

    public ActionRunnable(zzakk provider, Context context) {
        opcode = 15;
        this.target = provider;
        this.arg = context;
    }

    /**
     * Opcode 16 keeps the future being completed in arg and the source it reads from in target.
     */
    public ActionRunnable(zzaoj future, zzanz source) {
        opcode = 16;
        this.arg = future;
        this.target = source;
    }

    /**
     * Opcode 17 defers a submission: run() gives target to the executor in arg rather than running
     * it on the current thread.
     */
    public ActionRunnable(Executor executor, Runnable runnable) {
        opcode = 17;
        this.arg = executor;
        this.target = runnable;
    }

    public ActionRunnable(zzarl player, Map command) {
        opcode = 18;
        this.arg = player;
        this.target = command;
    }

    public ActionRunnable(zzyq host, AdShowParams params) {
        opcode = 19;
        this.target = host;
        this.arg = params;
    }

    public ActionRunnable(b_2 listenerHolder, Task task) {
        opcode = 21;
        this.target = listenerHolder;
        this.arg = task;
    }

    public ActionRunnable(d_2 listenerHolder, Task task) {
        opcode = 22;
        this.target = listenerHolder;
        this.arg = task;
    }

    /**
     * Opcode 23 completes the f_2 in arg with the callable's return value, or with the exception
     * it throws.
     */
    public ActionRunnable(f_2 completion, Callable callable) {
        opcode = 23;
        this.arg = completion;
        this.target = callable;
    }

    /**
     * Opcode 24 is used when intent handling runs too long: run() logs the intent's action and
     * finishes the handler.
     */
    public ActionRunnable(IntentHandler handler, Intent intent) {
        opcode = 24;
        this.arg = handler;
        this.target = intent;
    }

    /**
     * Opcode 25 has no case of its own in run() and is handled by default.
     */
    public ActionRunnable(m_2 client, IpcRequest request) {
        opcode = 25;
        this.arg = client;
        this.target = request;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0:
                ((zzue) ((MultiTaskRunnable) target).extra).r("fetchHttpRequestCompleted", (JSONObject) arg);
                zzane.f("Dispatched http response.");
                break;

            case 1: {
                // zzaoe.a is cast to ThreadExecutor, so any other executor type there makes this
                // case throw ClassCastException.
                Executor executor = zzaoe.a;
                // This is the ActionRunnable in app.dispatch2, a different class, built from the
                // same request and action.
                app.dispatch2.ActionRunnable loadTask = new app.dispatch2.ActionRunnable((zzay) arg, (Runnable) target);
                ((ThreadExecutor) executor).execute(loadTask);
                break;
            }

            case 2:
                ((zzbc) target).L3(new zzajh((zzaji) arg));
                break;

            case 3:
                try {
                    // When j.x is null, nothing is called, including J0.
                    if (((zzbc) target).j.x != null) {
                        ((zzbc) target).j.x.C0((zzov) arg);
                        ((zzbc) target).J0(((zzov) arg).x());
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and swallowed, so run() never throws it.
                    zzane.g("#007 Could not call remote method.", e);
                }
                break;

            case 4:
                try {
                    // The ad unit id from the request selects which entry of j.z receives it.
                    String adUnitId = ((zzqs) arg).s();
                    ((zzbc) target).j.z.get(adUnitId).J4((zzqs) arg);
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                break;

            case 5:
                ((zzi) target).L3(new zzajh((zzaji) arg));
                break;

            case 6:
                try {
                    // Same as opcode 3, but for zzq with its j.v field and a zzoo.
                    if (((zzq) target).j.v != null) {
                        ((zzq) target).j.v.K1((zzoo) arg);
                        ((zzq) target).J0(((zzoo) arg).x());
                    }
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                break;

            case 7:
                try {
                    String adUnitId = ((zzqs) arg).s();
                    ((zzq) target).j.z.get(adUnitId).J4((zzqs) arg);
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                break;

            case 9:
                // The break inside the synchronized block leaves both the block, releasing the
                // lock, and the switch.
                synchronized (((zzabh) target).j) {
                    ((zzabh) target).h.L3((zzajh) arg);
                    break;
                }

            case 10:
                // The assignment to t happens while the lock k is held, with the latch from arg
                // passed to zzas.d.
                synchronized (((zzabr) target).k) {
                    ((zzabr) target).t = zzas.d(((zzabr) target).s, ((zzabr) target).q, (CountDownLatch) arg);
                    break;
                }

            case 11:
                ((zzanf) arg).d((String) target);
                break;

            case 12:
                ((zzafa) target).h.K3((zzaji) arg);
                // l is cleared after d() is called, so running this case again calls only K3.
                if (((zzafa) target).l != null) {
                    ((zzafa) target).l.d();
                    ((zzafa) target).l = null;
                }
                break;

            case 13:
                ((zzagr) target).L3(new zzajh((zzaji) arg));
                break;

            // The fields are reached through arg, because this constructor stores the loader there
            // and the result in target.
            case 14:
                ((zzahx) arg).n.f.L3((zzajh) target);
                break;

            case 15:
                // Any Throwable from creating the WebView falls back to zzakk.L(). Either way c is
                // set and a.notifyAll() runs while a is held, which wakes threads waiting on a
                // once c has been written.
                synchronized (((zzakk) target).a) {
                    String userAgent;
                    try {
                        userAgent = (new WebView((Context) arg)).getSettings().getUserAgentString();
                    } catch (Throwable e) {
                        userAgent = zzakk.L();
                    }

                    ((zzakk) target).c = userAgent;
                    ((zzakk) target).a.notifyAll();
                    break;
                }

            // Blocks on get() of the source and passes the outcome to the future: the value on
            // success, the cause of an ExecutionException, or the exception itself otherwise.
            case 16:
                try {
                    ((zzaoj) arg).c(((zzanz) target).get());
                } catch (ExecutionException e) {
                    ((zzaoj) arg).d(e.getCause());
                } catch (InterruptedException e) {
                    // The interrupt flag is restored before failing the future, so code further up
                    // the thread can still see the interrupt.
                    Thread.currentThread().interrupt();
                    ((zzaoj) arg).d(e);
                } catch (Exception e) {
                    ((zzaoj) arg).d(e);
                }
                break;

            case 17:
                ((Executor) arg).execute((Runnable) target);
                break;

            case 18:
                ((zzarl) arg).e.k("pubVideoCmd", (Map) target);
                break;

            case 19:
                try {
                    ((zzyq) target).a.X(zzzc.a((AdShowParams) arg));
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                }
                break;

            case 20:
                // When i() is true, o() is called on the completion source and the continuation is
                // never run.
                if (((Task) arg).i()) {
                    ((TaskContinuationRunner) target).taskCompletionSource.o();
                } else {
                    Object result;
                    try {
                        result = ((TaskContinuationRunner) target).continuation.then((Task) arg);
                    } catch (RuntimeExecutionException e) {
                        // The cause of a RuntimeExecutionException is unwrapped when it is an
                        // Exception, otherwise the wrapper itself is passed. Each failure path
                        // returns so that n(result) is skipped.
                        if (e.getCause() instanceof Exception) {
                            ((TaskContinuationRunner) target).taskCompletionSource.m((Exception) e.getCause());
                            return;
                        }

                        ((TaskContinuationRunner) target).taskCompletionSource.m(e);
                        return;
                    } catch (Exception e) {
                        ((TaskContinuationRunner) target).taskCompletionSource.m(e);
                        return;
                    }

                    ((TaskContinuationRunner) target).taskCompletionSource.n(result);
                }
                break;

            case 21:
                // Same locking pattern as opcode 22: the listener c is called under b only when it
                // is not null.
                synchronized (((b_2) target).b) {
                    if (((b_2) target).c != null) {
                        ((b_2) target).c.onComplete((Task) arg);
                    }
                    break;
                }

            case 22:
                notifySuccessListener();
                break;

            case 23:
                // Any checked or unchecked Exception from call() goes to m(). Errors are not
                // caught and propagate out of run().
                try {
                    ((f_2) arg).n(((Callable) target).call());
                } catch (Exception e) {
                    ((f_2) arg).m(e);
                }
                break;

            case 24: {
                IntentHandler handler = (IntentHandler) arg;
                String action = ((Intent) target).getAction();
                // 61 is the length of the fixed text, 41 for the prefix plus 20 for the suffix.
                // String.valueOf turns a null action into "null", so a null action gives 65 and
                // "a.b" gives 64.
                int capacity = String.valueOf(action).length() + 61;
                Log.w("FirebaseInstanceId",
                        new StringBuilder(capacity).append("Service took too long to process intent: ").append(action)
                        .append(" App may get closed.").toString());
                // finish() runs after the warning is logged and regardless of the action's value.
                handler.finish();
                break;
            }

            default:
                // Only opcode 25 arrives here among the values the constructors set.
                timeOutRequest();
                break;
        }
    }
}
