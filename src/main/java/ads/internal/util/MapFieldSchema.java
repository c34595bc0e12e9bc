/*
 * Lets callers size, merge, freeze, build and inspect map fields passed as untyped Objects,
 * keeping the concrete map and entry types behind one interface.
 */
package ads.internal.util;

import java.util.Map;

public interface MapFieldSchema {

    int getSerializedSize(int fieldNumber, Object mapField, Object defaultEntry);

    Object mergeFrom(Object target, Object source);

    MapEntryMetadata<?, ?> getMetadata(Object mapDefaultEntry);

    Object toImmutable(Object mapField);

    Object newBuilder(Object mapDefaultEntry);

    Map<?,?> getMapFields(Object mapField);

    boolean isInitialized(Object mapField);

    Map<?,?> getMapDefault(Object mapField);
}
