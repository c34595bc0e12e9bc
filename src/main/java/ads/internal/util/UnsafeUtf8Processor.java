package ads.internal.util;

/**
 * The processor for runtimes with unsafe byte-array access. The bytes it reads and writes are the
 * same as the safe encoder's, so it hands the work to that encoder.
 */
final class UnsafeUtf8Processor extends Utf8Codec {
    /**
     * Each call passes its arguments unchanged to this encoder, so both processors return the same
     * results and write the same bytes.
     */
    private final Utf8Encoder safe = new Utf8Encoder();

    @Override
    public int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length) {
        return safe.encodeUtf8(sequence, bytes, offset, length);
    }

    @Override
    public int partialValidate(int state, byte[] bytes, int index, int limit) {
        return safe.partialValidate(state, bytes, index, limit);
    }
}
