/*
 * Runnable that bundles many small jobs: each constructor pairs one payload type with a fixed kind
 * from 0 to 10, and run() switches on that kind and casts the payload back to the paired type.
 * Since only the constructors set the pair, each cast matches its payload, and kind 10 falls to
 * the default branch. Each branch does one job and returns, and the runner keeps no state beyond
 * kind and payload.
 */
package app.connection;

import android.app.NotificationManager;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zace;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.zzabh;
import com.google.android.gms.internal.ads.zzajx;
import com.google.android.gms.internal.ads.zzald;
import com.google.android.gms.internal.ads.zzalk;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapf;
import com.google.android.gms.internal.ads.zzapi;
import com.google.android.gms.internal.ads.zzcz;
import com.google.android.gms.internal.ads.zzgj;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzxe;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务执行器
 */
public final class TaskRunner implements Runnable {

    /**
     * Picks the branch in run(); set only by a constructor, so it always matches payload's type.
     */
    public final int kind;
    public final Object payload;

    public TaskRunner(n2_2 n2_2) {
        this.kind = 9;
        this.payload = n2_2;
    }

    public TaskRunner(zaak zaak) {
        this.kind = 0;
        this.payload = zaak;
    }

    public TaskRunner(zace zace) {
        this.kind = 1;
        this.payload = zace;
    }

    public TaskRunner(zzabh zzabh) {
        this.kind = 2;
        this.payload = zzabh;
    }

    public TaskRunner(zzajx zzajx) {
        this.kind = 3;
        this.payload = zzajx;
    }

    public TaskRunner(zzald zzald) {
        this.kind = 4;
        this.payload = zzald;
    }

    public TaskRunner(zzaov zzaov) {
        this.kind = 6;
        this.payload = zzaov;
    }

    public TaskRunner(zzapi zzapi) {
        this.kind = 7;
        this.payload = zzapi;
    }

    public TaskRunner(zzcz zzcz) {
        this.kind = 8;
        this.payload = zzcz;
    }

    public TaskRunner(zzxe zzxe) {
        this.kind = 10;
        this.payload = zzxe;
    }

    public TaskRunner(Future f) {
        this.kind = 5;
        this.payload = f;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0:
                zaak connecting = (zaak) payload;
                GoogleApiAvailabilityLight googleApiAvailabilityLight = connecting.d;
                Context context = connecting.c;
                googleApiAvailabilityLight.getClass();
                // getAndSet(true) lets only the first run that finds the flag false cancel
                // notification 10436; later runs skip the cancel, and a SecurityException from it
                // is ignored.
                if (!GooglePlayServicesUtilLight.a.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException e) {
                    }
                }
                return;

            case 1:
                zace coordinator = (zace)payload;
                // Reports a ConnectionResult built from 4 to coordinator.k through b.
                coordinator.k.b(new ConnectionResult(4));
                return;

            case 2:
                ((zzabh) payload).f();
                return;

            // The running thread is stored in f before g() is called, so f already holds that
            // thread while g runs.
            case 3:
                ((zzajx) payload).f = Thread.currentThread();
                ((zzajx) payload).g();
                return;

            case 4:
                zzald linker = (zzald) payload;
                linker.getClass();

                zzalk debugSignals = zzbv.m();
                Context appContext = linker.a;
                String linkKey = linker.c;
                String linkId = linker.d;
                String linkToken = linker.e;
                // enabled is read before the request, so it gives the state from before this run.
                boolean enabled = debugSignals.g();
                zzna<String> flag = zznk.S2;
                // The request string comes from debugSignals.c with the app context, the S2 flag
                // value, key and id; zzalk.d turns it into the response text parsed below.
                String response = zzalk.d(
                linker.a, debugSignals.c(appContext, zzkb.g().a(flag), linkKey, linkId).toString(), linkId);
                boolean linked = false;
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // Only a debug_mode of exactly "1" counts as linked; e.g.
                        // {"debug_mode":"0"} or a missing key (optString gives "") leaves linked
                        // false.
                        String mode = new JSONObject(response.trim()).optString("debug_mode");
                        boolean debugMode = "1".equals(mode);
                        synchronized (debugSignals.a) {
                            debugSignals.d = debugMode;
                            linked = debugMode;
                        }
                    } catch (JSONException e) {
                        zzane.e("Fail to get debug mode response json.", e);
                    }
                } else {
                    zzane.f("Not linked for debug signals.");
                }
                if (linked) {
                    // b(...) runs only when debug signals were off before this run and a token is
                    // present.
                    if (!enabled && !TextUtils.isEmpty(linkToken))
                        debugSignals.b(appContext, linkId, linkToken, linkKey);
                    zzane.f("Device is linked for debug signals.");
                    debugSignals.a(appContext, "The device is successfully linked for troubleshooting.",
                            false, true);
                    return;
                }
                // Reached when the response was empty, malformed or not "1".
                debugSignals.e(appContext, linkKey, linkId);
                return;

            case 5:
                Future f =(Future) payload;
                // Only an unfinished future is cancelled; cancel(true) also interrupts its thread
                // if it is running.
                if (!f.isDone()) {
                    f.cancel(true);
                }
                return;

            case 6:
                zzaov view = (zzaov) payload;
                zzapf listener = view.r;
                if (listener != null) {
                    listener.e();
                }
                return;

            case 7:
                zzapi surfaceTarget = (zzapi) payload;
                // Calls j with the event name and an empty argument array.
                surfaceTarget.j("surfaceCreated", new String[0]);
                return;

            case 8:
                zzcz idSource = (zzcz) payload;
                idSource.getClass();
                try {
                    // A client is made only when none exists and i is set; h(true) runs before f
                    // is assigned, so a throw from h leaves f unassigned.
                    if (idSource.f == null && idSource.i) {
                        com.google.android.gms.ads.identifier.AdvertisingIdClient advertisingIdClient = new com.google.android.gms.ads.identifier.AdvertisingIdClient(idSource.a, 30000L, false, false);
                        advertisingIdClient.h(true);
                        idSource.f = advertisingIdClient;
                    }
                    return;
                } catch (IOException | com.google.android.gms.common.GooglePlayServicesNotAvailableException | com.google.android.gms.common.GooglePlayServicesRepairableException exception) {
                    // On these failures f is reset to null, so a later run with i set tries again.
                    idSource.f = null;
                    return;
                }

            case 9:
                // h is tested and cleared while holding g, so only one run at a time can clear it
                // and notify.
                synchronized (((n2_2)payload).g) {
                    // Only when both h and i are set is h cleared and each zzgj told a(false);
                    // otherwise it just logs.
                    if (((n2_2)payload).h && ((n2_2)payload).i) {
                        ((n2_2)payload).h = false;
                        zzane.f("App went background");
                        Iterator<zzgj> iterator = ((n2_2)payload).j.iterator();
                        while (iterator.hasNext()) {
                            zzgj callback = iterator.next();
                            // Each callback has its own try, so one throwing does not stop the
                            // rest.
                            try {
                                callback.a(false);
                            } catch (Exception exception) {
                                zzane.d("", exception);
                            }
                        }
                    } else {
                        zzane.f("App is still foreground");
                    }
                    return;
                }

            default:
                // Reached for kind 10; a RemoteException from destroy() is logged, not rethrown.
                zzxe adapterWrapper = (zzxe) payload;
                try {
                    adapterWrapper.c.destroy();
                } catch (RemoteException e) {
                    zzane.e("Could not destroy mediation adapter.", e);
                }
                return;
        }
    }
}
