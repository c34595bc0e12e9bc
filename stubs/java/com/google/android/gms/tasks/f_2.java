// Stand-in for Play Services Tasks' task implementation (zzu): n = setResult, m = setException,
// o = trySetCanceled. Completing it once tells every listener added before or after.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class f_2<T> extends Task<T> {

    /** A listener holder told once the task has completed. */
    interface Holder {
        void e(Task<?> task);
    }

    private final Object lock = new Object();
    private final List<Holder> holders = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;

    public void n(Object result) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.result = (T) result;
        }
        flush();
    }

    /**
     * A null exception is stored here without a check, so the task then counts as successful with
     * a null result, unlike Play Services, whose setException rejects a null exception.
     */
    public void m(Exception e) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        flush();
    }

    public boolean o() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void flush() {
        List<Holder> toTell;
        synchronized (lock) {
            toTell = new ArrayList<>(holders);
            holders.clear();
        }
        for (Holder holder : toTell) {
            holder.e(this);
        }
    }

    private f_2<T> add(Holder holder) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                holders.add(holder);
            }
        }
        if (now) {
            holder.e(this);
        }
        return this;
    }

    @Override
    public boolean k() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Exception f() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public T g() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean i() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public Task<T> c(Executor executor, OnSuccessListener<? super T> listener) {
        return add(new d_2(executor, (OnSuccessListener<Object>) listener));
    }

    @Override
    public Task<T> b(final Executor executor, final OnFailureListener listener) {
        return add(new Holder() {
            @Override
            public void e(final Task<?> task) {
                if (!task.k() && !task.i()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.d(task.f());
                        }
                    });
                }
            }
        });
    }

    @Override
    public Task<T> a(final Executor executor, final OnCanceledListener listener) {
        return add(new Holder() {
            @Override
            public void e(Task<?> task) {
                if (task.i()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.b();
                        }
                    });
                }
            }
        });
    }
}
