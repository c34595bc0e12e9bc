/*
 * Base for Runnable steps that run execute() while holding the manager's lock b.
 */
package app.connection;

import android.os.Message;

import com.google.android.gms.common.api.internal.zaak;
import com.google.android.gms.common.api.internal.zabe;

public abstract class LockedTask implements Runnable {

    public final zaak manager;

    public LockedTask(zaak manager, TaskRunner taskRunner) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.b.lock();
        try {
            // Thread.interrupted() also clears the flag; execute() is skipped, the lock still
            // released.
            if (Thread.interrupted()) return;
            execute();
        } catch (RuntimeException e) {
            // Failures are handed to the client's handler
            zabe client = manager.a;
            // The exception goes out as obj of a what-2 message on handler a.g instead of
            // propagating.
            Message message = client.g.obtainMessage(2, e);
            client.g.sendMessage(message);
        } finally {
            manager.b.unlock();
        }
    }

    public abstract void execute();
}
