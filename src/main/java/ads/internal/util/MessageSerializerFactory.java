package ads.internal.util;

import com.google.android.gms.internal.ads.e2_2;

/**
 * Builds the schema of a message class.
 */
public interface MessageSerializerFactory {
    <T> e2_2<T> schemaFor(Class<T> messageClass);
}
