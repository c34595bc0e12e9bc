/*
 * An Executor that posts each task to a Handler, so tasks run on that handler's thread rather than
 * the caller's.
 */
package ads.internal.util;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final Handler handler;

   public HandlerExecutor(Handler handler) {
      this.handler = handler;
   }

   public final void execute(Runnable runnable) {
      this.handler.post(runnable);
   }
}
