package ads.internal.util;

/**
 * Map-field schemas of the protobuf runtime, each null when that runtime is not present.
 */
public final class ExtensionSchema {
    public static final MessageSchema LITE_SCHEMA = load("com.google.protobuf.MapFieldSchemaLite");
    public static final MessageSchema FULL_SCHEMA = load("com.google.protobuf.MapFieldSchemaFull");

    private static MessageSchema load(String className) {
        Object schema = SchemaHolder2.loadInstance(className);
        return schema instanceof MessageSchema ? (MessageSchema) schema : null;
    }
}
