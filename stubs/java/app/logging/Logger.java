// Stand-in for the PushPole push SDK's logger: writes to the Android log under the tag "PushPole".
package app.logging;

import android.util.Log;

public final class Logger {
    private static final String TAG = "PushPole";

    private Logger() {
    }

    public static void error(String m) {
        Log.e(TAG, m);
    }

    public static void error(String m, Throwable t) {
        Log.e(TAG, m, t);
    }

    public static void warning(String m) {
        Log.w(TAG, m);
    }

    public static void warning(String m, Throwable t) {
        Log.w(TAG, m, t);
    }

    public static void warningWithField(String m, LogField f) {
        Log.w(TAG, m + f);
    }

    public static void info(String m, LogField f) {
        Log.i(TAG, m + f);
    }

    public static void debug(String m) {
        Log.d(TAG, m);
    }

    public static void trace(String m, LogField f) {
        Log.v(TAG, m + f);
    }
}
