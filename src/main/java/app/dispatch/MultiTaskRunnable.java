package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.z_2;

import ads.internal.util.ActiveViewLayoutListener;
import ads.internal.util.EngineTimeoutRunnable;
import ads.internal.util.ReloadRequestHandler;
import ads.internal.util.ScrollChangedListener;

import app.ads.callbacks.AdTask;
import app.ads.callbacks.GmsgEventHandler;
import app.ads.callbacks.GmsgRouter;
import app.ads.callbacks.MultiActionHandler;

import callback.EngineReadyCallback;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.internal.gmsg.HttpClient;
import com.google.android.gms.ads.internal.gmsg.zzf;
import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.iid.zze;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaeq;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzafn;
import com.google.android.gms.internal.ads.zzahn;
import com.google.android.gms.internal.ads.zzajh;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzano;
import com.google.android.gms.internal.ads.zzanz;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapf;
import com.google.android.gms.internal.ads.zzaql;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarc;
import com.google.android.gms.internal.ads.zzasc;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzks;
import com.google.android.gms.internal.ads.zzly;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzos;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzsb;
import com.google.android.gms.internal.ads.zzue;
import com.google.android.gms.internal.ads.zzuf;
import com.google.android.gms.internal.ads.zzus;
import com.google.android.gms.internal.ads.zzuu;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzvf;
import com.google.android.gms.internal.ads.zzvw;
import com.google.android.gms.internal.ads.zzx;
import com.google.android.gms.internal.ads.zzxq;
import com.google.android.gms.internal.ads.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

import intents.IntentProcessor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import rpc.RpcClient;

/**
 * Runnable that performs one of several tasks, selected by {@code kind} from the constructor used.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch that run executes. Each constructor fixes it to one value from 0 to 15,
     * and that value is the only record of which types the three slots below hold.
     */
    public final int kind;
    /**
     * Together with arg and extra, this is an untyped slot whose meaning depends on kind. The
     * constructors fill the slots in different orders. For example, kind 12 keeps the map in arg,
     * while kind 0 keeps it in arg but puts the gmsg source in extra. Each run branch casts the
     * slots in the matching order, so moving a value to another slot gives a ClassCastException.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Kind 15 has no case label, so the default branch handles it. The default branch casts
     * exactly these three types.
     */
    public MultiTaskRunnable(IntentProcessor processor, Intent intent, TaskCompletionSource<Void> taskCompletionSource) {
        this.kind = 15;
        this.arg = processor;
        this.extra = intent;
        this.target = taskCompletionSource;
    }

    /**
     * Kind 14 sends the bundle through the client and settles the task source with the reply or
     * the IOException.
     */
    public MultiTaskRunnable(RpcClient rpcClient, Bundle bundle, TaskCompletionSource<Bundle> taskCompletionSource) {
        this.kind = 14;
        this.arg = rpcClient;
        this.extra = bundle;
        this.target = taskCompletionSource;
    }

    /**
     * Kind 13 builds a JavaScript engine from the factory and reports the outcome through the
     * callback.
     */
    public MultiTaskRunnable(zzvf javascriptFactory, zzci signals, zzvw loadCallback) {
        this.kind = 13;
        this.arg = javascriptFactory;
        this.extra = signals;
        this.target = loadCallback;
    }

    public MultiTaskRunnable(zzus gmsgSource, zzv<String> handler, Map<String, String> map) {
        this.kind = 12;
        this.extra = gmsgSource;
        this.target = handler;
        this.arg = map;
    }

    /**
     * Kind 11 reads only arg and extra in run. The adapter stored in target is not read by that
     * branch.
     */
    public MultiTaskRunnable(zzsb adapter, PublisherAdView publisherAdView, zzks adManager) {
        this.kind = 11;
        this.target = adapter;
        this.arg = publisherAdView;
        this.extra = adManager;
    }

    /**
     * The runnable may be null. The kind 10 branch checks for null before invoking it.
     */
    public MultiTaskRunnable(zzr request, zzx response, Runnable runnable) {
        this.kind = 10;
        this.arg = request;
        this.extra = response;
        this.target = runnable;
    }

    public MultiTaskRunnable(zzaov source, String str, String str2) {
        this.kind = 9;
        this.target = source;
        this.arg = str;
        this.extra = str2;
    }

    /**
     * This constructor and the next one take the same slot layout. Only the overloaded function
     * type tells them apart: the async variant gets kind 8 and the plain variant gets kind 7.
     */
    public MultiTaskRunnable(zzaoj resultFuture, zzanj asyncFunction, zzanz inputFuture) {
        this.kind = 8;
        this.arg = resultFuture;
        this.extra = asyncFunction;
        this.target = inputFuture;
    }

    public MultiTaskRunnable(zzaoj resultFuture, zzank function, zzanz inputFuture) {
        this.kind = 7;
        this.arg = resultFuture;
        this.extra = function;
        this.target = inputFuture;
    }

    public MultiTaskRunnable(zzahn requestHandler, zzjj adRequest, zzxq callback) {
        this.kind = 6;
        this.target = requestHandler;
        this.arg = adRequest;
        this.extra = callback;
    }

    public MultiTaskRunnable(zzafn requestService, zzaef requestParcel, zzaeq responseListener) {
        this.kind = 5;
        this.target = requestService;
        this.arg = requestParcel;
        this.extra = responseListener;
    }

    public MultiTaskRunnable(zzafa client, JSONObject jSONObject, String str) {
        this.kind = 4;
        this.target = client;
        this.arg = jSONObject;
        this.extra = str;
    }

    /**
     * Kind 3 builds a native-video web view and settles resultFuture from inside the loader
     * callbacks, or with null if setup throws.
     */
    public MultiTaskRunnable(zzace videoLoader, JSONObject jSONObject, zzaoj resultFuture) {
        this.kind = 3;
        this.arg = videoLoader;
        this.extra = jSONObject;
        this.target = resultFuture;
    }

    /**
     * Kind 2 handles the first intent, then passes the second intent to a, in that order.
     */
    public MultiTaskRunnable(zze instanceIdService, Intent intent, Intent intent2) {
        this.kind = 2;
        this.target = instanceIdService;
        this.arg = intent;
        this.extra = intent2;
    }

    public MultiTaskRunnable(zzbc adLoaderHost, String adUnitId, zzajh adInfo) {
        this.kind = 1;
        this.target = adLoaderHost;
        this.arg = adUnitId;
        this.extra = adInfo;
    }

    /**
     * Kind 0 parses the "http_request" entry of the map, sends it, and posts any non-null reply.
     */
    public MultiTaskRunnable(HttpClient httpClient, Map<String, String> map, zzue gmsgSource) {
        this.kind = 0;
        this.target = httpClient;
        this.arg = map;
        this.extra = gmsgSource;
    }

    /**
     * Dispatches on kind. Every case ends with its own return, so no branch falls through. Locals
     * declared before the switch are shared by several cases.
     */
    @Override
    public final void run() {
        JSONObject jSONObject;
        // Starts as null so kind 5 can tell a missing or failed response apart from a real one.
        zzaej adResponse = null;
        Throwable cause;
        switch (this.kind) {
            case 0:
                zzane.f("Received Http request.");
                String httpRequest = (String) ((Map) this.arg).get("http_request");
                try {
                    // A value that is not valid JSON is logged and ends the task before anything
                    // is sent.
                    jSONObject = new JSONObject(httpRequest);
                } catch (Exception e) {
                    zzane.d("Error converting request to json.", e);
                    return;
                }
                // The parsed request variable is reused to hold the reply. A null reply is logged
                // and dropped.
                jSONObject = ((HttpClient) this.target).send(jSONObject);
                if (jSONObject == null) {
                    zzane.a("Response should not be null.");
                    return;
                } else {
                    // Passes the reply, together with this runnable, to an ActionRunnable. That
                    // ActionRunnable is posted instead of run inline.
                    zzakk.h.post(new ActionRunnable(this, jSONObject));
                    return;
                }
            case 1:
                // Looks up an entry by the ad unit id in arg and passes it the value from the ad
                // info. Only RemoteException is caught here, so any other exception leaves run.
                try {
                    ((zzbc) this.target).j.z.get((String) this.arg).J4((zzos) ((zzajh) this.extra).C);
                    return;
                } catch (RemoteException e2) {
                    zzane.g("#007 Could not call remote method.", e2);
                    return;
                }
            case 2:
                ((zze) this.target).handleIntent((Intent) this.arg);
                ((zze) this.target).a((Intent) this.extra);
                return;
            case 3:
                zzace videoLoader = (zzace) this.arg;
                jSONObject = (JSONObject) this.extra;
                zzaoj resultFuture = (zzaoj) this.target;
                try {
                    // The web view is created only after this call. Every step in the try block
                    // shares one catch, so a failure at any step produces the same fallback.
                    zzbv.e();
                    Context context = videoLoader.b;
                    zzasi adSize = zzasi.b();
                    zzci clickSignals = videoLoader.c;
                    zzaji adInfo = videoLoader.d;
                    zzaqw webView = zzarc.a(context, adSize, "native-video", false, false, clickSignals, adInfo.a.o, videoLoader.e, null, videoLoader.f.p, adInfo.i);
                    webView.G0(new zzasi(4, 0, 0));
                    videoLoader.f.v = webView;
                    // The layout and scroll listeners get only this weak reference, not the web
                    // view itself.
                    WeakReference weakReference = new WeakReference(webView);
                    zzasc webViewClient = webView.D0();
                    // Both listeners are created once per loader and kept in its fields. Later
                    // runs on the same loader reuse them instead of registering new instances.
                    if (videoLoader.g == null) {
                        videoLoader.g = new ActiveViewLayoutListener(videoLoader, weakReference);
                    }
                    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = videoLoader.g;
                    if (videoLoader.h == null) {
                        videoLoader.h = new ScrollChangedListener(videoLoader, weakReference);
                    }
                    webViewClient.o(onGlobalLayoutListener, videoLoader.h);
                    // Registers a handler for each gmsg path on the new web view before the page
                    // loads. The two active-view paths are bound to this loader.
                    webView.A("/video", zzf.l);
                    webView.A("/videoMeta", zzf.m);
                    webView.A("/precache", new zzaql());
                    webView.A("/delayPageLoaded", zzf.p);
                    webView.A("/instrument", zzf.n);
                    webView.A("/log", zzf.g);
                    webView.A("/videoClicked", zzf.h);
                    webView.A("/trackActiveViewUnit", new GmsgRouter(videoLoader));
                    webView.A("/untrackActiveViewUnit", new GmsgEventHandler(videoLoader));
                    // The AdTask that receives the JSON payload and the z_2 that receives
                    // resultFuture are both attached before loadUrl. This order ensures the
                    // callbacks are in place when the page starts.
                    webView.D0().b(new AdTask(webView, jSONObject));
                    webView.D0().l(new z_2(videoLoader, resultFuture, webView));
                    zzna<String> videoUrl = zznk.W1;
                    // The URL comes from the configuration value read through zzkb.g().a for flag
                    // W1.
                    webView.loadUrl(zzkb.g().a(videoUrl));
                } catch (Exception e3) {
                    zzane.e("Exception occurred while getting video view", e3);
                    // Any exception during setup is logged, and resultFuture.c receives null
                    // instead of a view.
                    resultFuture.c(null);
                }
                return;
            case 4:
                ((zzafa) this.target).l = zzafa.q.b();
                ((zzafa) this.target).l.a(new EngineReadyCallback(this), new e_2(this));
                return;
            case 5:
                try {
                    adResponse = ((zzafn) this.target).M5((zzaef) this.arg);
                } catch (Exception e4) {
                    zzajm adState = zzbv.h();
                    // Before logging, the exception is reported through zzadb with the current
                    // state's f and g, tagged with the load method's name.
                    zzadb.d(adState.f, adState.g).b(e4, "AdRequestServiceImpl.loadAdAsync");
                    zzane.e("Could not fetch ad response due to an Exception.", e4);
                }
                // Whether M5 threw or returned null, the listener still receives a zzaej built
                // with 0. Every run therefore forwards exactly one response.
                if (adResponse == null) {
                    adResponse = new zzaej(0);
                }
                try {
                    ((zzaeq) this.extra).w0(adResponse);
                    return;
                } catch (RemoteException e14) {
                    zzane.e("Fail to forward ad response.", e14);
                    return;
                }
            case 6:
                ((zzahn) this.target).i((zzjj) this.arg, (zzxq) this.extra);
                return;
            case 7:
                zzaoj future = (zzaoj) this.arg;
                zzank function = (zzank) this.extra;
                zzanz sourceFuture = (zzanz) this.target;
                try {
                    // On success the function's result goes to future.c. Any exception thrown by
                    // function.a itself is caught by the final Exception clause.
                    future.c(function.a(sourceFuture.get()));
                    return;
                } catch (CancellationException e5) {
                    // If the input future was cancelled, the result future is cancelled too, with
                    // true passed to cancel, and nothing goes to d.
                    future.cancel(true);
                    return;
                } catch (InterruptedException e6) {
                    cause = e6;
                    // Catching InterruptedException clears the thread's interrupt flag. Setting
                    // the flag again lets callers further up still see the interruption.
                    Thread.currentThread().interrupt();
                } catch (ExecutionException e7) {
                    cause = e7;
                    Throwable cause2 = e7.getCause();
                    // The wrapper is unwrapped where possible. For example, if the input failed
                    // with an IOException, get throws an ExecutionException around it, and d
                    // receives the IOException. If there is no cause, the wrapper itself is used.
                    if (cause2 != null) {
                        cause = cause2;
                    }
                } catch (Exception e8) {
                    cause = e8;
                }
                future.d(cause);
                return;
            case 8:
                zzaoj chainedFuture = (zzaoj) this.arg;
                zzanj asyncFunction = (zzanj) this.extra;
                zzanz inputFuture = (zzanz) this.target;
                // If the chained future is already cancelled, neither the input nor the function
                // is touched.
                if (!chainedFuture.isCancelled()) {
                    try {
                        // The future returned by asyncFunction.i is passed to zzano.g together
                        // with chainedFuture. Reaching this line does not settle chainedFuture
                        // directly.
                        zzano.g(asyncFunction.i(inputFuture.get()), chainedFuture);
                        return;
                    } catch (CancellationException e9) {
                        chainedFuture.cancel(true);
                        return;
                    } catch (InterruptedException e10) {
                        cause = e10;
                        Thread.currentThread().interrupt();
                    } catch (ExecutionException e11) {
                        // Unlike kind 7, there is no fallback to the wrapper: d receives exactly
                        // what getCause returns.
                        cause = e11.getCause();
                    } catch (Exception e12) {
                        cause = e12;
                    }
                    chainedFuture.d(cause);
                    return;
                }
                return;
            case 9:
                zzapf listener = ((zzaov) this.target).r;
                // With no listener set on the source, the two strings are dropped.
                if (listener != null) {
                    listener.g((String) this.arg, (String) this.extra);
                    return;
                }
                return;
            case 10:
                zzr request = (zzr) this.arg;
                // Called before the response is examined.
                request.d();
                zzx networkResponse = (zzx) this.extra;
                zzae error = networkResponse.c;
                // A null error field selects the success path, which hands the response's a value
                // to request.j. A non-null error goes only to the error listener.
                if (error == null) {
                    request.j(networkResponse.a);
                } else {
                    zzy errorListener;
                    // The listener is read while holding request.i and invoked after the lock is
                    // released, so the callback never runs under that lock.
                    synchronized (request.i) {
                        errorListener = request.j;
                    }
                    if (errorListener != null) {
                        errorListener.c(error);
                    }
                }
                // The d flag marks an intermediate response, which gets a marker. Otherwise the
                // request is finished with "done".
                if (((zzx) this.extra).d) {
                    request.l("intermediate-response");
                } else {
                    request.n("done");
                }
                // The optional follow-up runs last, after the request has been marked.
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            case 11:
                PublisherAdView publisherAdView = (PublisherAdView) this.arg;
                zzks adManager = (zzks) this.extra;
                // The ad view's helper takes the remote view only if binding succeeds.
                zzly adViewHelper = publisherAdView.e;
                boolean bound = false;
                if (adManager != null) {
                    IObjectWrapper wrapper;
                    try {
                        wrapper = adManager.Y1();
                    } catch (RemoteException e13) {
                        zzane.g("#007 Could not call remote method.", e13);
                        wrapper = null;
                    }
                    // The view must have no parent, because Android's addView throws
                    // IllegalStateException for a child that is already attached. Only when both
                    // checks pass does the helper add the view and record the manager in i.
                    if (wrapper != null && ((View) ObjectWrapper.A(wrapper)).getParent() == null) {
                        adViewHelper.m.addView((View) ObjectWrapper.A(wrapper));
                        adViewHelper.i = adManager;
                        bound = true;
                    }
                }
                if (!bound) {
                    zzane.i("Could not bind.");
                    return;
                }
                // Reached only after a successful bind.
                return;
            case 12:
                zzus gmsgSource = (zzus) this.extra;
                zzv handler = (zzv) this.target;
                Map map = (Map) this.arg;
                // The handler receives the value from K() on the gmsg source together with the map
                // from arg.
                handler.zza(gmsgSource.K(), map);
                return;
            case 13:
                Context context;
                zzuu engine;
                zzvf javascriptFactory = (zzvf) this.arg;
                zzci signals = (zzci) this.extra;
                zzvw loadCallback = (zzvw) this.target;
                try {
                    zzang versionInfo;
                    context = javascriptFactory.b;
                    versionInfo = javascriptFactory.d;
                    // Configuration flag y0 chooses the engine. zzuf is built from the context and
                    // version info, and zzuw also takes the signals.
                    if (zzkb.g().a(zznk.y0).booleanValue()) {
                        engine = new zzuf(context, versionInfo);
                    } else {
                        engine = new zzuw(context, versionInfo, signals);
                    }
                } catch (Throwable th3) {
                    zzane.d("Error creating webview.", th3);
                    zzajm engineState = zzbv.h();
                    zzadb.d(engineState.f, engineState.g).b(th3, "SdkJavascriptFactory.loadJavascriptEngine");
                    loadCallback.b();
                    return;
                }
                // The z_2 and the "/jsLoaded" handler both hold the factory, the callback and the
                // engine. They are attached before any content is loaded.
                engine.j(new z_2(javascriptFactory, loadCallback, engine));
                engine.A("/jsLoaded", new MultiActionHandler(javascriptFactory, loadCallback, engine));
                // The holder is passed to the reload handler before its field a is set to that
                // same handler. Through the holder, the handler can reach itself once it is
                // registered.
                zzamk reloadHolder = new zzamk();
                ReloadRequestHandler reloadHandler = new ReloadRequestHandler(javascriptFactory, signals, engine, reloadHolder);
                reloadHolder.a = reloadHandler;
                engine.A("/requestReload", reloadHandler);
                // The source string picks the load method, and the ".js" suffix is checked first.
                // For example, "engine.js" goes to I, "<html><body></body></html>" goes to f, and
                // "var x = 1;" goes to n. A string like "<html>x.js" would also go to I.
                if (javascriptFactory.c.endsWith(".js")) {
                    engine.I(javascriptFactory.c);
                } else if (javascriptFactory.c.startsWith("<html>")) {
                    engine.f(javascriptFactory.c);
                } else {
                    engine.n(javascriptFactory.c);
                }
                // EngineTimeoutRunnable, constructed with the value 1, is posted with a delay of
                // 60000 ms (60 seconds) after loading starts.
                zzakk.h.postDelayed(new EngineTimeoutRunnable(javascriptFactory, loadCallback, engine, 1), 60000);
                return;
            case 14:
                RpcClient rpcClient = (RpcClient) this.arg;
                Bundle bundle = (Bundle) this.extra;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                try {
                    // A successful reply goes to n on the task source's a. An IOException goes to
                    // m. Any other exception is not caught and leaves run.
                    Bundle reply = rpcClient.c.a(bundle);
                    taskCompletionSource.a.n(reply);
                } catch (IOException e15) {
                    taskCompletionSource.a.m(e15);
                }
                return;
            default:
                // Any kind without its own case lands here, but only the kind 15 constructor
                // stores slots of these types.
                IntentProcessor processor = (IntentProcessor) this.arg;
                Intent intent = (Intent) this.extra;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.target;
                try {
                    processor.a(intent);
                    return;
                } finally {
                    // Because n(null) sits in a finally block, the task is always settled with
                    // null. If processor.a throws, that exception still leaves run after the task
                    // has been completed.
                    taskCompletionSource2.a.n(null);
                }
        }
    }
}
