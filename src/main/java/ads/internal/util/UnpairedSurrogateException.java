package ads.internal.util;

/**
 * A high surrogate without its low half, or a low one without its high half, in text to encode.
 */
public class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * The message reads, e.g., "Unpaired surrogate at index 3 of 10".
     */
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
