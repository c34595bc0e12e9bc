package ads.internal.util;

/**
 * Holds no state; it is used only as a type by MapFieldSchema.
 */
public final class MapEntryMetadata<K, V> {}
