/*
 * A zzaoj subclass that also serves as a zzz callback: a(value) passes the value to the
 * superclass's c. The constructor ignores its factory.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzz;
import app.config.StreamFactory;

public final class ValueFuture<T> extends zzaoj<T> implements zzz<T> {
   public ValueFuture(StreamFactory factory) {
   }

   public final void a(T value) {
      super.c(value);
   }
}
