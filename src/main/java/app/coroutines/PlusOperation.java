package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Fold step for plus: adds one element to the accumulated context.
 */
public final class PlusOperation extends Lambda implements Function2 {
  public static final PlusOperation INSTANCE = new PlusOperation();
  
  public PlusOperation() {
    super(2);
  }
  
  @Override
  public Object invoke(Object first, Object second) {
    CoroutineContext acc = (CoroutineContext) first;
    CoroutineContext.Element element = (CoroutineContext.Element) second;
    Intrinsics.checkNotNullParameter(acc, "acc");
    Intrinsics.checkNotNullParameter(element, "element");
    // Any element with the same key is dropped first, so the new element replaces it.
    CoroutineContext result = acc.minusKey(element.getKey());
    // Nothing else remained, so the element alone is the result.
    if (result == EmptyCoroutineContext.INSTANCE) return element;
    
    // A ContinuationInterceptor element is always moved to the end of the combined context.
    ContinuationInterceptor interceptor = result.get(ContinuationInterceptor.KeyHolder.instance);
    if (interceptor == null) return new CombinedContext(result, element);
    
    CoroutineContext left = result.minusKey(ContinuationInterceptor.KeyHolder.instance);
    // For example, acc = A, K and element B gives A, B, K, where K is the ContinuationInterceptor
    // element.
    if (left == EmptyCoroutineContext.INSTANCE) return new CombinedContext(element, interceptor);
    
    return new CombinedContext(new CombinedContext(left, element), interceptor);
  }
}
