package logging;

import android.util.Log;

/**
 * Logger of the in-app billing helper: debug lines only while debugEnabled, errors always.
 */
public class Logger {
    public boolean debugEnabled = false;
    public String tag = "IabHelper";

    public void logDebug(String msg) {
        if (debugEnabled) Log.d(tag, msg);
    }

    public void logError(String msg) {
        // Errors ignore debugEnabled so that failures always reach the log.
        Log.e(tag, msg);
    }
}
