/*
 * Checks the runnables that pass a finished step on to the next one. The cases are continuations
 * over f_2 tasks, an inline completion listener, zzaoj futures carrying values, failures and
 * cancellation, binding an ad view, and returning an HTTP reply to the source of the request.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.internal.gmsg.HttpClient;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzks;
import com.google.android.gms.internal.ads.zzly;
import com.google.android.gms.internal.ads.zzsb;
import com.google.android.gms.internal.ads.zzue;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.b_2;
import com.google.android.gms.tasks.f_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import tasks.TaskContinuationRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {

    /**
     * Helper for a source task that already holds value before any continuation runs.
     */
    private static f_2<Object> done(Object value) {
        f_2<Object> task = new f_2<>();
        task.n(value);
        return task;
    }

    @Test
    public void continuationPassesResultOnAndTurnsExceptionIntoFailedTask() {
        f_2<Object> next = new f_2<>();
        // The continuation adds one to the source's 41, so next must hold 42 after a single
        // synchronous run.
        new ActionRunnable(new TaskContinuationRunner(task -> (Integer) task.g() + 1, next), done(41)).run();
        assertEquals(42, next.g());

        IOException boom = new IOException("boom");
        f_2<Object> failed = new f_2<>();
        // A throwing continuation must fail the next task with that same IOException instance
        // rather than leave it successful.
        new ActionRunnable(new TaskContinuationRunner(task -> {
            throw boom;
        }, failed), done(1)).run();
        assertFalse(failed.k());
        assertSame(boom, failed.f());

        // Reading a failed source's result fails the next task with the cause, not the wrapper.
        f_2<Object> source = new f_2<>();
        source.m(boom);
        f_2<Object> unwrapped = new f_2<>();
        new ActionRunnable(new TaskContinuationRunner(Task::g, unwrapped), source).run();
        assertSame(boom, unwrapped.f());

        // A canceled source cancels the next task without calling the continuation.
        f_2<Object> canceled = new f_2<>();
        canceled.o();
        f_2<Object> skipped = new f_2<>();
        new ActionRunnable(new TaskContinuationRunner(task -> {
            throw new AssertionError("continuation called");
        }, skipped), canceled).run();
        assertTrue(skipped.i());
    }

    @Test
    public void completedTaskReachesItsOnCompleteListener() {
        List<Task<Object>> told = new ArrayList<>();
        f_2<Object> task = new f_2<>();
        task.n("x");
        // Runnable::run as the executor calls the listener inline, so told already holds the task
        // when e returns.
        new b_2(Runnable::run, told::add).e(task);
        assertEquals(Arrays.asList(task), told);
    }

    @Test
    public void futureStepsPassValueCauseAndCancellation() throws Exception {
        zzaoj<Object> two = new zzaoj<>();
        two.c(2);
        zzaoj<Object> mapped = new zzaoj<>();
        // The mapping function multiplies the source's 2 by 10, so mapped must yield 20 without
        // any executor.
        new MultiTaskRunnable(mapped, (zzank) value -> (Integer) value * 10, two).run();
        assertEquals(20, mapped.get());

        IOException boom = new IOException("boom");
        zzaoj<Object> failing = new zzaoj<>();
        failing.d(boom);
        zzaoj<Object> mappedFailure = new zzaoj<>();
        new MultiTaskRunnable(mappedFailure, (zzank) value -> value, failing).run();
        zzaoj<Object> copied = new zzaoj<>();
        new ActionRunnable(copied, failing).run();
        // The mapped future and the copied future must both report the original IOException as the
        // ExecutionException cause, not a wrapper.
        for (zzaoj<Object> future : Arrays.asList(mappedFailure, copied)) {
            try {
                future.get();
                fail();
            } catch (ExecutionException e) {
                assertSame(boom, e.getCause());
            }
        }

        zzaoj<Object> canceled = new zzaoj<>();
        canceled.cancel(true);
        zzaoj<Object> mappedCancel = new zzaoj<>();
        new MultiTaskRunnable(mappedCancel, (zzank) value -> value, canceled).run();
        // Cancelling the source must cancel the derived future rather than fail it.
        assertTrue(mappedCancel.isCancelled());
    }

    @Test
    public void adManagerViewWithoutParentIsBound() {
        PublisherAdView adView = new PublisherAdView();
        adView.e = new zzly();
        adView.e.m = new FrameLayout(RuntimeEnvironment.getApplication());
        // A new View has no parent, which ViewGroup.addView requires; after the run the view must
        // sit in the FrameLayout, and the manager must be kept on e.i.
        View view = new View(RuntimeEnvironment.getApplication());
        zzks manager = () -> new ObjectWrapper<>(view);
        new MultiTaskRunnable(new zzsb(), adView, manager).run();
        assertSame(adView.e.m, view.getParent());
        assertSame(manager, adView.e.i);
    }

    @Test
    public void httpReplyIsSentToTheGmsgSourceOfTheRequest() {
        List<Object> sent = new ArrayList<>();
        // The lambda records each event name and its data in call order, so the list shows exactly
        // what the source was sent.
        zzue source = (event, data) -> sent.addAll(Arrays.asList(event, data));
        JSONObject reply = new JSONObject();
        new ActionRunnable(new MultiTaskRunnable((HttpClient) null, new HashMap<>(), source), reply).run();
        // Running with the reply must send one fetchHttpRequestCompleted event that carries that
        // same JSONObject.
        assertEquals(Arrays.asList("fetchHttpRequestCompleted", reply), sent);
    }
}
