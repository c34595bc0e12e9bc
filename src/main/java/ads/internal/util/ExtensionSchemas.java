package ads.internal.util;

import com.google.android.gms.internal.ads.w1_2;

/**
 * Extension schemas: the lite one always, the full one only when the full protobuf runtime is
 * present (null otherwise).
 */
public final class ExtensionSchemas {
    public static final w1_2 LITE_SCHEMA = new w1_2();
    public static final w1_2 FULL_SCHEMA = load("com.google.protobuf.ExtensionSchemaFull");

    /**
     * Every failure, such as an absent class, no accessible no-argument constructor or a throwing
     * constructor, yields null instead of an exception.
     */
    static Object loadInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    private static w1_2 load(String className) {
        Object schema = loadInstance(className);
        // An instance of another type also becomes null.
        return schema instanceof w1_2 ? (w1_2) schema : null;
    }
}
