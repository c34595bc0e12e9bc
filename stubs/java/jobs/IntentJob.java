// Stand-in for Play Services InstanceID's queued intent: finish() completes its task once.
package jobs;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentJob {

    public final Intent intent;
    public final TaskCompletionSource<Void> task = new TaskCompletionSource<>();

    public IntentJob(Intent intent) {
        this.intent = intent;
    }

    private boolean finished;

    public synchronized void finish() {
        if (!finished) {
            finished = true;
            task.a.n(null);
        }
    }
}
