// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Field;

/**
 * Reads and writes an object field at an offset (sun.misc.Unsafe). e and f tell whether the
 * unsafe byte-array access is offered: it is not, so the safe UTF-8 path is used.
 */
public class i2_2 {
    public static final boolean e = false;
    public static final boolean f = false;
    private static final sun.misc.Unsafe UNSAFE = unsafe();

    private static sun.misc.Unsafe unsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object t(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void f(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
