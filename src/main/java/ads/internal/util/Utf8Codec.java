/*
 * Abstract base for UTF-8 encoding into a bounded byte range and for incremental validation of
 * UTF-8 bytes.
 */
package ads.internal.util;

public abstract class Utf8Codec {

    public abstract int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length);

    public abstract int partialValidate(int state, byte[] bytes, int index, int limit);
}
