// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Protobuf internal helpers: charset, null check, hash codes. */
public class zzbbq {
    public static final Charset a = StandardCharsets.UTF_8;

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
