// Stand-in for Firebase IID's bound-service intent: finish() completes its task once.
package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentHandler {

    public final TaskCompletionSource<Void> task = new TaskCompletionSource<>();

    private boolean finished;

    public synchronized void finish() {
        if (!finished) {
            finished = true;
            task.a.n(null);
        }
    }
}
