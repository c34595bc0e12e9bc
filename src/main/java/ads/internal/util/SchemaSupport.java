/*
 * Declares a lookup that reports whether a message class is handled and returns its MessageInfo.
 */
package ads.internal.util;

public interface SchemaSupport {
   boolean isSupported(Class<?> messageType);

   MessageInfo messageInfoFor(Class<?> messageType);
}
