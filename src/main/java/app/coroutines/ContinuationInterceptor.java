/*
 * Declares the context element kind that is looked up through the single KeyHolder instance, which
 * serves as its context key.
 */
package app.coroutines;

public interface ContinuationInterceptor extends CoroutineContext.Element {
  
  int index = initialIndex();
  
  static int initialIndex() {
    return 0;
  }
  
  static final class KeyHolder implements CoroutineContext.Key<ContinuationInterceptor> {
    public static final KeyHolder instance = new KeyHolder();
  }
}
