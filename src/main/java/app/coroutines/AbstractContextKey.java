/*
 * Builds a context key from a base key and a cast function, storing the function together with the
 * topmost key of the base key's chain.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public abstract class AbstractContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
  public final Function1<CoroutineContext.Element, E> safeCast;
  public final CoroutineContext.Key<?> topmostKey;
  
  public AbstractContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    // The unchecked cast only widens the function's declared type; the function passed in is
    // stored as given.
    this.safeCast = (Function1) safeCast;
    // Keys derived from another such key share the key at the top of the chain.
    this.topmostKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : (CoroutineContext.Key) baseKey;
  }
}
