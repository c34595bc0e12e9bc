/*
 * Weak reference to a Throwable that compares by object identity, used as the key of
 * ThrowableSuppressionMap's map; the identity hash is taken at construction, so the key keeps the
 * same hash after its referent is collected and can still be found and removed.
 */
package ads.internal.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable throwable) {
        this(throwable, null);
    }

    public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        // A null referent throws NullPointerException, so every key starts out holding a live
        // Throwable.
        if (throwable == null)
            throw new NullPointerException("The referent cannot be null");
        this.identityHash= System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && object.getClass() == IdentityWeakReference.class) {
            // This check lets a cleared key, whose get() now returns null, still match itself when
            // it is removed after being polled from a queue.
            if (this == object) {
                return true;
            }
            IdentityWeakReference other= (IdentityWeakReference) object;
            // Otherwise two keys are equal only when they hold the same Throwable; an instance of
            // a subclass never equals one of this class.
            if (identityHash == other.identityHash && get() == other.get())
                return true;
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
