/*
 * Gives a context element a key fixed at construction and answers get, minusKey and fold as a
 * context holding only itself, through CoroutineContext.Element.DefaultImpls.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Base class for a context element that is identified by its key.
 */
@SuppressWarnings("ALL")
public abstract class AbstractContextElement implements CoroutineContext.Element {
  private final CoroutineContext.Key<?> key;
  
  public AbstractContextElement(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }
  
  @Override
  public CoroutineContext.Key<?> getKey() {
    return this.key;
  }
  
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Adding the empty context returns this element unchanged; otherwise the other context is
    // folded starting from this element, so PlusOperation adds each of its elements in turn, and
    // one with the same key replaces this element.
    return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, PlusOperation.INSTANCE);
  }
  
  @Override
  public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
  }
  
  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return CoroutineContext.Element.DefaultImpls.get(this, key);
  }
  
  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }
}
