/*
 * Defines a context of keyed elements, where a single Element is itself a context holding only
 * itself, and DefaultImpls supplies those single-element answers.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
  <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);
  
  <E extends CoroutineContext.Element> E get(Key<E> key);
  
  CoroutineContext minusKey(Key<?> key);
  
  interface Element extends CoroutineContext {
    Key<?> getKey();
    
    @Override
    <E extends Element> E get(Key<E> key);
    
    final class DefaultImpls {
      public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, element);
      }
      
      public static <E extends Element> E get(Element element, Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Keys match by equals, not identity; a different key gives null rather than an exception.
        return (E) (!Intrinsics.areEqual(element.getKey(), key) ? null : element);
      }
      
      public static CoroutineContext minusKey(Element element, Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing an element's own key leaves the empty context; any other key returns the
        // element itself.
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
      }
    }
  }
  
  interface Key<E extends Element> {
  }
}
