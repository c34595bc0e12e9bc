// Stand-in for Firebase IID's bound-service intent: finish() completes its task once.
package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentHandler {

    public final TaskCompletionSource<Void> task = new TaskCompletionSource<>();

    public void finish() {
        task.a.o();
    }
}
