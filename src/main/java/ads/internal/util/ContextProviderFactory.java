/*
 * A factory whose createClient builds a ConfigUpdateHandler for the given context with a fixed
 * second argument of 0. The constructor ignores its int.
 */
package ads.internal.util;

import android.content.Context;

import app.events.ResultDispatcher;
import app.events.dispatch.ResultDispatcherFactory;
import app.events.handler.ConfigUpdateHandler;

public final class ContextProviderFactory implements ResultDispatcherFactory {
   public ContextProviderFactory(int unused) {
   }

   public ResultDispatcher createClient(Context context) {
      return new ConfigUpdateHandler(context, 0);
   }
}
