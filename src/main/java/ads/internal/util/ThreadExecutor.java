package ads.internal.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each task on a pool of background threads named "AdWorker(Default) #n".
 */
public final class ThreadExecutor implements Executor {
    private final ExecutorService pool = Executors.newCachedThreadPool(new NamedThreadFactory("Default"));

    @Override
    public void execute(Runnable task) {
        // Never waits for a free thread; the cached pool starts a new one when none is idle.
        pool.execute(task);
    }
}
