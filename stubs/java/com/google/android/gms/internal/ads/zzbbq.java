// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

/** Protobuf internal helpers: null check, hash codes. */
public class zzbbq {
    public static Object b(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static int c(boolean value) {
        return value ? 1231 : 1237;
    }

    public static int d(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
