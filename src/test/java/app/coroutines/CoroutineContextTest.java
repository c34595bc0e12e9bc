/*
 * Builds coroutine contexts from small named elements and reads their order back through fold. The
 * tests check how plus merges elements by key, that an interceptor element ends up last in each
 * combination tried, and how minusKey and the empty context behave.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CoroutineContextTest {

    /**
     * Each anonymous subclass is its own key object, so A and B never match each other.
     */
    static final CoroutineContext.Key<Named> A = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> B = new CoroutineContext.Key<Named>() {};

    static class Named extends AbstractContextElement {
        final String name;

        Named(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }
    }

    static final class Interceptor extends Named implements ContinuationInterceptor {
        Interceptor() {
            super(ContinuationInterceptor.KeyHolder.instance, "K");
        }
    }

    private static String names(CoroutineContext context) {
        // Folding from "" joins the element names in the order the context folds them, so "ab"
        // means a came before b.
        return context.fold("", (acc, element) -> acc + ((Named) element).name);
    }

    @Test
    public void plusCombinesAndReplacesByKey() {
        Named a = new Named(A, "a");
        CoroutineContext ab = a.plus(new Named(B, "b"));
        assertEquals("ab", names(ab));
        assertSame(a, ab.get(A));
        // Adding a2 to b alone gives b and then a2, and get(A) must return the new element.
        CoroutineContext replaced = ((Named) ab.get(B)).plus(new Named(A, "a2"));
        assertEquals("ba2", names(replaced));
        assertEquals("a2", ((Named) replaced.get(A)).name);
    }

    @Test
    public void interceptorStaysLast() {
        Interceptor k = new Interceptor();
        // Wherever the interceptor starts out, combining places its name K after the others.
        assertEquals("aK", names(k.plus(new Named(A, "a"))));
        assertEquals("abK", names(k.plus(new Named(A, "a").plus(new Named(B, "b")))));
        assertEquals("aK", names(new Named(A, "a").plus(k)));
    }

    @Test
    public void minusKeyAndEmptyContextIsNeutral() {
        Named a = new Named(A, "a");
        CoroutineContext ab = a.plus(new Named(B, "b"));
        // Removing one key from a two-element context must return the remaining element itself,
        // and removing the only key must yield the shared empty instance.
        assertSame(a, ab.minusKey(B));
        assertEquals("b", names(ab.minusKey(A)));
        assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(A));
        assertSame(a, a.plus(EmptyCoroutineContext.INSTANCE));
        assertNull(EmptyCoroutineContext.INSTANCE.get(A));
        assertSame(EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE.minusKey(A));
        // Folding an empty context returns the initial value without calling the operation, so no
        // "!" is added.
        assertEquals("x", EmptyCoroutineContext.INSTANCE.fold("x", (acc, e) -> acc + "!"));
    }
}
