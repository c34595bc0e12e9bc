package ads.internal.util;

import com.google.android.gms.internal.ads.zzanz;

import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start and holds the value it was built with.
 */
public final class CompletedFuture<T> implements zzanz<T> {
    private final T value;

    public CompletedFuture(T value) {
        this.value = value;
    }

    /**
     * Cancelling never succeeds because the value is present from construction, so isCancelled
     * stays false as well.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public T get() {
        return value;
    }

    /**
     * The timeout is ignored: the value is already there, so this never waits or times out.
     */
    @Override
    public T get(long timeout, TimeUnit unit) {
        return value;
    }
}
