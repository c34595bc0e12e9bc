/*
 * Reports a service-binding result for one API back to a zaak manager. It checks the call is on
 * the client handler's thread, then under lock b calls j(0), records the result through h when d()
 * is false, and calls d() once c() returns true.
 */
package app.connection;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

public final class ConnectionReporter implements BaseGmsClient.ConnectionProgressReportCallbacks {

    /**
     * Weak, so this reporter alone does not keep the manager reachable; once the manager is
     * collected, reports are dropped.
     */
    public final WeakReference<zaak> clientRef;

    public final Api<?> api;

    public final boolean autoManage;

    public ConnectionReporter(zaak manager, Api<?> api, boolean autoManage) {
        this.clientRef = new WeakReference<>(manager);
        this.api = api;
        this.autoManage = autoManage;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult result) {

        // 尝试获取，失败终止任务
        zaak manager = clientRef.get();
        if (manager == null) return;

        Looper looper = Looper.myLooper();
        zaaw apiClient = manager.a.l;
        apiClient.getClass();
        // Throws with the given message unless the current thread's looper is that of handler a.g.
        Preconditions.k(looper == manager.a.g.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");

        manager.b.lock();
        try {
            manager.j(0);
            if (!result.d()) {
                manager.h(result, api, autoManage);
            }

            if (manager.c()) {
                manager.d();
            }
        } finally {
            manager.b.unlock();
        }
    }
}
