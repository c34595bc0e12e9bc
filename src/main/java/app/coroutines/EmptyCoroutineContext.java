/*
 * Provides the context with no elements as one shared instance: every lookup finds nothing,
 * removing any key changes nothing, and folding returns the starting value untouched.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
  /**
   * PlusOperation and AbstractContextElement.plus test for emptiness by comparing with this
   * instance using ==.
   */
  public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
  
  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return null;
  }
  
  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this;
  }
  
  @Override
  public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    return initial;
  }
  
  @Override
  public String toString() {
    return "EmptyCoroutineContext";
  }
  
  @Override
  public int hashCode() {
    // A fixed hash of zero agrees with the identity equality inherited from Object.
    return 0;
  }
  
  // A deserialized copy stands for the one instance, which callers compare by identity.
  private Object readResolve() {
    return INSTANCE;
  }
  
}
