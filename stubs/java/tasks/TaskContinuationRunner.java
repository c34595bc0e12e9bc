// Stand-in for Play Services Tasks' continuation listener (zzc/zze merged): holds the Continuation and
// the task it settles; as a listener of the task a continuation returned it passes success, failure
// or cancellation on to that task.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.f_2;

public final class TaskContinuationRunner implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {

    /**
     * Never run here, unlike Play Services, whose listener runs it.
     */
    public final Continuation continuation;
    public final f_2 taskCompletionSource;

    public TaskContinuationRunner(Continuation continuation, f_2 taskCompletionSource) {
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void c(Object result) {
        taskCompletionSource.n(result);
    }

    @Override
    public void d(Exception e) {
        taskCompletionSource.m(e);
    }

    @Override
    public void b() {
        taskCompletionSource.o();
    }
}
