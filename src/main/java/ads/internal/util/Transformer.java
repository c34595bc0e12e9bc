/*
 * Declares a one-argument object transform; SchemaHolder's fields use it as their type.
 */
package ads.internal.util;

public interface Transformer {
   Object transform(Object input);
}
