/*
 * Declares a transform over the byte range given by offset and length, returning a byte array.
 */
package ads.internal.util;

public interface ByteTransformer {
   byte[] transform(byte[] input, int offset, int length);
}
