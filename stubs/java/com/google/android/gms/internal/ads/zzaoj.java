// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A settable future: c(value) completes it, d(error) fails it, cancel(..) cancels it. The first of
 * these wins. Listeners added through j run once it is done.
 */
public class zzaoj<T> implements zzanz<T> {
    private final Object lock = new Object();
    private boolean done;
    private boolean cancelled;
    private T value;
    private Throwable error;
    public final ListenerList j = new ListenerList();

    public void c(T value) {
        finish(value, null, false);
    }

    public void d(Throwable error) {
        finish(null, error, false);
    }

    public boolean cancel(boolean mayInterrupt) {
        return finish(null, null, true);
    }

    private boolean finish(T value, Throwable error, boolean cancel) {
        synchronized (lock) {
            if (done) {
                return false;
            }
            this.value = value;
            this.error = error;
            this.cancelled = cancel;
            this.done = true;
            lock.notifyAll();
        }
        j.runAll();
        return true;
    }

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    public T get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private T result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    /** Runnables waiting for the future; each runs on its executor once the future is done. */
    public final class ListenerList {
        private final List<Runnable> waiting = new ArrayList<>();

        public void a(Runnable listener, Executor executor) {
            Runnable task = () -> executor.execute(listener);
            synchronized (lock) {
                if (!done) {
                    waiting.add(task);
                    return;
                }
            }
            task.run();
        }

        private void runAll() {
            List<Runnable> ready;
            synchronized (lock) {
                ready = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable task : ready) {
                task.run();
            }
        }
    }
}
