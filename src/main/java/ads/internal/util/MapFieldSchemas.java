package ads.internal.util;

/**
 * Map-field schemas of the protobuf runtime, each null when that runtime is not present.
 */
public final class MapFieldSchemas {
    /**
     * Both are resolved once, when this class initializes; a null here stays null for the life of
     * the process.
     */
    public static final MapFieldSchema LITE_SCHEMA = load("com.google.protobuf.MapFieldSchemaLite");
    public static final MapFieldSchema FULL_SCHEMA = load("com.google.protobuf.MapFieldSchemaFull");

    private static MapFieldSchema load(String className) {
        Object schema = ExtensionSchemas.loadInstance(className);
        return schema instanceof MapFieldSchema ? (MapFieldSchema) schema : null;
    }
}
