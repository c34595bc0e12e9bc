/*
 * Counts and checks UTF-8 encodings. utf8Length skips the leading ASCII run, adds one extra byte
 * for each character from 128 to 2047, and hands the rest to encodedLengthGeneral once a character
 * of 2048 or more appears; isWellFormed and the partial-state helpers work with the codec held in
 * processor.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.i2_2;

public final class Utf8Utils {
    /**
     * The UnsafeUtf8Processor is used only when both i2_2.f and i2_2.e are true; otherwise
     * Utf8Encoder is used.
     */
    public static final Utf8Codec processor = i2_2.f
            && i2_2.e
            ? new UnsafeUtf8Processor()
            : new Utf8Encoder();

    public static int utf8Length(CharSequence sequence) {
        int length= sequence.length();

        int index;
        int utf8Length;
        char charAt;
        // Leading ASCII characters take one byte each.
        for (index= 0; index < length && (sequence.charAt(index) < 128);++ index);
        utf8Length= length;

        while (index < length) {
            charAt= sequence.charAt(index);
            if (charAt >= 2048) {
                utf8Length += encodedLengthGeneral(sequence, index);
                break;
            }
            // Subtraction binds tighter than the shift, so (127 - c) >>> 31 is 1 for c above 127
            // and 0 otherwise: for "é" (233) the total goes from 1 to 2.
            utf8Length += 127 - charAt >>> 31;
            ++ index;
        }

        // The total can only fall below length by wrapping past the int range; adding 2^32 to the
        // wrapped value recovers the true length for the message.
        if (utf8Length < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int index) {
        int length= sequence.length();
        int extra= 0;

        while (index < length) {
            char current= sequence.charAt(index);
            // Characters of 2048 or more add 2 extra bytes; a valid surrogate pair adds 2 for its
            // high half and skips the low half, giving 4 bytes for two chars.
            if (current < 2048) {
                extra += 127 - current >>> 31;
            } else {
                extra += 2;
                if (0xD800 <= current && current <= 0xDFFF) {
                    int codePoint= Character.codePointAt(sequence, index);
                    // A code point below 65536 at a surrogate position means the surrogate is
                    // unpaired.
                    if (codePoint < 65536) {
                        throw new UnpairedSurrogateException(index, length);
                    }

                    ++index;
                }
            }
            ++index;
        }


        return extra;
    }

    public static boolean isWellFormed(byte[] bytes, int index, int limit) {
        // A state of 0 from the processor means the range ends on a complete, valid sequence.
        return processor.partialValidate(0, bytes, index, limit) == 0;
    }

    // Packs the bytes of an unfinished three-byte sequence into one state value, or -1 if malformed.
    public static int incompleteState(int first, int second, int third) {
        // Signed bytes of at most -65 are 0x80 to 0xBF, the UTF-8 continuation range; the second
        // and third bytes are shifted into bits 8 and 16 of the state.
        if (first <= -12 && second <= -65 && third <= -65) {
            return first ^ (second << 8) ^ (third << 16);
        }
        return -1;
    }

    /**
     * Reads the last byte before index and the zero to two bytes from index to limit; 0, 1 or 2
     * remaining bytes give a packed state or -1, and more than 2 throws AssertionError, so callers
     * must keep limit - index at most 2.
     */
    public static int partialCodePoint(byte[] bytes, int index, int limit) {
        byte previous= bytes[index - 1];
        int remaining= limit - index;

        byte next;
        switch (remaining) {
            case 0:
                return previous > -12 ? -1 : previous;

            case 1:
                next= bytes[index];
                if (previous <= -12 && next <= -65) {
                    remaining= next << 8 ^ previous;
                } else {
                    remaining= -1;
                }
                return remaining;
            case 2:

                return incompleteState(previous, bytes[index], bytes[index + 1]);

            default:
                throw new AssertionError();
        }
    }


}
