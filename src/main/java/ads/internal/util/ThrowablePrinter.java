package ads.internal.util;

import java.io.PrintWriter;

/**
 * Prints a throwable's trace into a writer.
 */
public abstract class ThrowablePrinter {
    /**
     * Abstract, so each subclass decides how the trace is written into printWriter.
     */
    public abstract void printStackTrace(Throwable throwable, PrintWriter printWriter);
}
