// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzaki {
    /** Runs the task on a new background thread; the returned future completes when it has run. */
    public static zzanz b(Runnable task) {
        zzaoj<Object> future = new zzaoj<>();
        new Thread(() -> {
            try {
                task.run();
                future.c(null);
            } catch (Throwable t) {
                future.d(t);
            }
        }, "AdWorker").start();
        return future;
    }
}
