// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    /** Throws IllegalStateException with the message unless called on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void b(boolean ok, Object message) {
        if (!ok) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void k(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
