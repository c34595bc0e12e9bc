package ads.internal.util;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzsf;
import com.google.android.gms.internal.ads.zzsg;

/**
 * Asks the connected cache service for the file of the request and completes the future with it;
 * a failed call fails the future.
 */
public final class ServiceBindTask implements Runnable {
    public final ConnectionReadyHandler handler;
    public final zzsf session;
    public final zzaoj future;
    public final zzsg request;

    public ServiceBindTask(ConnectionReadyHandler handler, zzsf session, zzaoj future, zzsg request) {
        this.handler = handler;
        this.session = session;
        this.future = future;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            future.c(session.a(request));
        } catch (RemoteException e) {
            future.d(e);
        }
    }
}
