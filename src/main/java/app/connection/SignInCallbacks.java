/*
 * Sign-in callbacks that pass each W1 response to the manager's handler instead of handling it on
 * the calling thread.
 */
package app.connection;

import android.os.Message;

import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.signin.internal.zac;
import com.google.android.gms.signin.internal.zaj;

import java.lang.ref.WeakReference;

public final class SignInCallbacks extends zac {

    /**
     * Weak, so a pending sign-in does not keep the manager reachable.
     */
    public final WeakReference<zaak> managerRef;

    public SignInCallbacks(zaak manager) {
        this.managerRef = new WeakReference<>(manager);
    }

    @Override
    public final void W1(zaj response) {

        // 尝试获取，失败终止任务
        zaak manager = managerRef.get();
        if (manager == null) return;

        // Hand the response to the client's handler
        zabe client = manager.a;
        // The manager serves as both dispatcher and manager; the op goes out as obj of a what-1
        // message on handler a.g.
        SignInResultOp signInResultOp = new SignInResultOp(manager, manager, response);
        Message message = client.g.obtainMessage(1, signInResultOp);
        client.g.sendMessage(message);
    }
}
