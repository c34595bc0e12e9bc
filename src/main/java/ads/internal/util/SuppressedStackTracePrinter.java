/*
 * Prints a Throwable's stack trace, then the trace of each suppressed Throwable recorded for it in
 * a ThrowableSuppressionMap, each one prefixed with "Suppressed: ".
 */
package ads.internal.util;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public final class SuppressedStackTracePrinter extends ThrowablePrinter {
    /**
     * Mode 0 makes findSuppressed a pure lookup, so printing never adds an entry; a null result
     * means nothing was recorded for that Throwable.
     */
    public final ThrowableSuppressionMap suppressions = new ThrowableSuppressionMap(0);

    @Override
    public final void printStackTrace(Throwable throwable, PrintWriter printWriter) {
        throwable.printStackTrace(printWriter);
        List suppressed= this.suppressions.findSuppressed(throwable);
        if (suppressed == null) {
            return;
        } else {
            // Holding the list's lock while iterating keeps writers that synchronize on it, as
            // Vector's methods do, from changing it mid-loop.
            synchronized (suppressed) {
                Iterator iterator= suppressed.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    Throwable suppressedThrowable= (Throwable) iterator.next();
                    printWriter.print("Suppressed: ");
                    suppressedThrowable.printStackTrace(printWriter);
                }
            }
        }
    }
}
