/*
 * Writes a throwable's full stack trace, causes included, to the supplied PrintWriter using
 * Throwable.printStackTrace.
 */
package ads.internal.util;

import java.io.PrintWriter;

public final class StackTracePrinter extends ThrowablePrinter {

    @Override
    public final void printStackTrace(Throwable throwable, PrintWriter printer) {
        throwable.printStackTrace(printer);
    }
}
