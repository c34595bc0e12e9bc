/*
 * Kotlin-style helper that records one throwable as suppressed by another through the platform
 * implementations.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.internal.PlatformImplementationsKt;

public class ThrowableUtilsKt {

    public static final void addSuppressed(Throwable self, Throwable exception) {
        Intrinsics.checkNotNullParameter(self, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // A throwable is never added to itself, which Throwable.addSuppressed would reject with
        // IllegalArgumentException.
        if (self != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(self, exception);
        }
    }

    public static final <T> Continuation<T> wrapContinuation(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(null, "<this>");
        return null;
    }
}
