/*
 * Encodes chars to UTF-8 in place in a byte array window and validates runs of UTF-8 bytes,
 * working on signed Java bytes. Both methods first sweep a pure ASCII prefix, then fall into a
 * loop that handles the multi-byte forms.
 */
package ads.internal.util;

public final class Utf8Encoder extends Utf8Codec {

    @Override
    public final int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length) {
        char c;
        int index;
        int next;
        StringBuilder stringBuilder;
        int charCount = sequence.length();
        int limit = offset + length;
        // ASCII prefix is copied byte for byte
        for (index = 0; index < charCount && index + offset < limit && (c = sequence.charAt(index)) < '\u0080'; ++index) {
            bytes[offset + index] = (byte) c;
        }
        if (index == charCount) {
            return offset + charCount;
        }
        offset += index;
        while (index < charCount) {
            c = sequence.charAt(index);
            if (c < '\u0080' && offset < limit) {
                bytes[offset++] = (byte) c;
                ++index;
                continue;
            }
            if (c < '\u0800' && offset <= limit - 2) {
                next = offset + 1;
                // Only the low byte of 0x3C0 survives the cast, which gives a lead of 0xC0 plus
                // the high bits: 'é' (0xE9) becomes 0xC3 0xA9.
                bytes[offset] = (byte) (c >>> 6 | 0x3C0);
                offset = next + 1;
                bytes[next] = (byte) (c & 0x3F | 0x80);
                ++index;
                continue;
            }
            if ((c < '\uD800' || '\uDFFF' < c) && offset <= limit - 3) {
                next = offset + 1;
                // The low byte of 0x1E0 is 0xE0, so '€' (0x20AC) becomes 0xE2 0x82 0xAC.
                bytes[offset] = (byte) (c >>> 12 | 0x1E0);
                offset = next + 1;
                bytes[next] = (byte) (c >>> 6 & 0x3F | 0x80);
                next = offset + 1;
                bytes[offset] = (byte) (c & 0x3F | 0x80);
                ++index;
                offset = next;
                continue;
            }
            // With four bytes of room, only surrogates reach this branch, because any smaller char
            // with that room took an earlier one. The pair for U+1F600 becomes 0xF0 0x9F 0x98
            // 0x80. A high surrogate that is the last char reports index - 1.
            if (offset <= limit - 4) {
                if (index + 1 != sequence.length()) {
                    char low = sequence.charAt(index + 1);
                    if (Character.isSurrogatePair(c, low)) {
                        int codePoint = Character.toCodePoint(c, low);
                        next = offset + 1;
                        bytes[offset] = (byte) (codePoint >>> 18 | 0xF0);
                        offset = next + 1;
                        bytes[next] = (byte) (codePoint >>> 12 & 0x3F | 0x80);
                        next = offset + 1;
                        bytes[offset] = (byte) (codePoint >>> 6 & 0x3F | 0x80);
                        offset = next + 1;
                        bytes[next] = (byte) (codePoint & 0x3F | 0x80);
                        index += 2;
                        continue;
                    }
                    throw new UnpairedSurrogateException(index, charCount);
                }
                throw new UnpairedSurrogateException(index - 1, charCount);
            }
            // Out of room: a lone surrogate is still reported as unpaired, and anything else, a
            // valid pair included, as a bounds error.
            if ('\uD800' <= c && c <= '\uDFFF' && (index + 1 == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(index + 1)))) {
                throw new UnpairedSurrogateException(index, charCount);
            }
            stringBuilder = new StringBuilder(37);
            stringBuilder.append("Failed writing ");
            stringBuilder.append(c);
            stringBuilder.append(" at index ");
            stringBuilder.append(offset);
            throw new ArrayIndexOutOfBoundsException(stringBuilder.toString());
        }
        return offset;
    }

    @Override
    public final int partialValidate(int state, byte[] bytes, int index, int limit) {
        // skip the ASCII prefix
        for (; index < limit && bytes[index] >= 0; index++) {}
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                if (first < -32) {
                    if (next >= limit) {
                        return first;
                    }
                    // Leads below 0xC2 are either continuation bytes or the overlong 0xC0/0xC1,
                    // and they are rejected.
                    if (first >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (first < -16) {
                    if (next >= limit - 1) {
                        return Utf8Utils.partialCodePoint(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte second = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0, which keeps out overlongs.
                    // After 0xED it must be below 0xA0, which keeps out surrogate code points.
                    if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                        index = third + 1;
                        if (bytes[third] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (next >= limit - 2) {
                    return Utf8Utils.partialCodePoint(bytes, next, limit);
                }
                int third = next + 1;
                int second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                second += 112;
                // The lead's low nibble shifted to the top, plus second+112, must fit in 30 bits.
                // That allows only leads 0xF0–0xF4, with 0xF0 needing a second byte of 0x90 or
                // more and 0xF4 at most 0x8F. For example, 0xF0 0x8F gives -1, and -1 >> 30 is -1,
                // so it fails.
                if (second + (first << 28) >> 30 != 0) {
                    return -1;
                }
                int fourth = third + 1;
                if (bytes[third] > -65) {
                    return -1;
                }
                next = fourth + 1;
                if (bytes[fourth] > -65) {
                    return -1;
                }
            }
            index = next;
        }
        return 0;
    }
}
