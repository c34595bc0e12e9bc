package app.connection;

import a4.g_2;
import app.coroutines.d_2;
import h6.b_2;

public class ThrowableUtilsKt {

    public static final void addSuppressed(Throwable self, Throwable exception) {
        g_2.g(self, "<this>");
        g_2.g(exception, "exception");
        // Self-suppression is skipped, because the JDK's addSuppressed rejects it with
        // IllegalArgumentException.
        if (self != exception) {
            b_2.a.a(self, exception);
        }
    }

    public static final <T> d_2<T> wrapContinuation(d_2<? super T> continuation) {
        g_2.g(null, "<this>");
        return null;
    }
}
