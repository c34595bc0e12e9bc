/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package ads.internal.util;

public interface Marker {
}
