/*
 * Quits the Looper of the thread that runs it; on a thread without a Looper, myLooper returns null
 * and run throws.
 */
package ads.internal.util;

import android.os.Looper;

public final class LooperQuitter implements Runnable {
    @Override
    public final void run () {
        Looper.myLooper().quit();
    }
}
