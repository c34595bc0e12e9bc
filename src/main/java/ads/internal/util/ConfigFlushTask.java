/*
 * Shared Runnable instance that, on each run, calls h on the object returned by zzbv.p().
 */
package ads.internal.util;

import com.google.android.gms.ads.internal.zzbv;

public final class ConfigFlushTask implements Runnable {
    public static final Runnable flushRunnable = new ConfigFlushTask();

    @Override
    public final void run() {
        zzbv.p().h();
    }
}
