/*
 * Maps Throwables, by identity and without keeping them alive, to lists of suppressed Throwables.
 * Stored keys are IdentityWeakReference objects registered with refQueue; each findSuppressed call
 * first drains that queue to drop entries whose Throwable was collected, then looks up with a
 * fresh key. Mode 0 only looks up, while any other mode also creates and stores an empty Vector on
 * a miss.
 */
package ads.internal.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;


@SuppressWarnings({"unchecked", "rawtypes"})
public final class ThrowableSuppressionMap {
    public final ConcurrentHashMap<IdentityWeakReference, List<Throwable>>  throwableMap;

    public final ReferenceQueue<Throwable>     refQueue;

    public final int                mode;

    // Both branches build the same map and queue; mode only changes how findSuppressed behaves.
    public ThrowableSuppressionMap(int mode) {
        this.mode = mode;
        switch (mode) {
        case 1:
            this.throwableMap = new ConcurrentHashMap(16, 0.75F, 10);
            this.refQueue = new ReferenceQueue();
            break;

        default:

            this.throwableMap = new ConcurrentHashMap(16, 0.75F, 10);
            this.refQueue = new ReferenceQueue();
            break;
        }
    }

    public final List findSuppressed(Throwable throwable) {
        switch (this.mode) {
        case 0:
            // Drop entries whose throwables have been collected.
            for (Reference staleRef= null; (staleRef= this.refQueue.poll()) != null;) {
                this.throwableMap.remove(staleRef);
            }

            // The lookup key has no queue, so its clearing never enqueues anything; identity
            // equality matches it to the stored key.
            IdentityWeakReference identityWeakReference= new IdentityWeakReference(throwable);
            return this.throwableMap.get(identityWeakReference);

        default:

            for (Reference staleRef= null; (staleRef= this.refQueue.poll()) != null;) {
                this.throwableMap.remove(staleRef);
            }

            IdentityWeakReference lookupKey= new IdentityWeakReference(throwable, null);
            List suppressed= this.throwableMap.get(lookupKey);
            if (suppressed == null) {
                suppressed= new Vector(2);
                // putIfAbsent settles a race between two callers that miss at once: the loser
                // drops its own Vector and returns the winner's list, so both share one list.
                List existing= this.throwableMap.putIfAbsent(new IdentityWeakReference(throwable, this.refQueue), suppressed);
                if (existing != null) {
                    suppressed= existing;
                }
            }
            return suppressed;
        }

    }

}
