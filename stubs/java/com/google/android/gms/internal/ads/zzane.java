// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The ads logger: writes to android.util.Log under the tag "Ads". */
public class zzane {
    private static final String TAG = "Ads";

    public static void a(String message) {
        Log.e(TAG, message);
    }

    public static void c(String message, Throwable t) {
        Log.d(TAG, message, t);
    }

    public static void d(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void e(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void f(String message) {
        Log.i(TAG, message);
    }

    public static void g(String message, Throwable t) {
        Log.i(TAG, message, t);
    }

    public static void h(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.w(TAG, message);
    }
}
