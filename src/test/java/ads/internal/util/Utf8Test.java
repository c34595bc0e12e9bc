/*
 * Compares Utf8Utils with the JDK's UTF-8 encoding for text that needs one to four bytes per
 * character. It also checks that lone surrogates are refused both when measuring and when
 * encoding.
 */
package ads.internal.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class Utf8Test {

    @Test
    public void encodesAndMeasuresOneToFourByteText() {
        for (String text : new String[] {"plain ascii", "aé", "a€b", "x\uD83D\uDE00y", "é€\uD83D\uDE00a"}) {
            byte[] expected = text.getBytes(StandardCharsets.UTF_8);
            assertEquals(text, expected.length, Utf8Utils.utf8Length(text));
            // Encoding starts at offset 2 in a buffer with room to spare, so the returned end must
            // be 2 plus the byte count; for "a€b" that is 1 + 3 + 1 = 5 bytes, so the end is 7.
            byte[] buffer = new byte[expected.length + 4];
            int end = Utf8Utils.processor.encodeUtf8(text, buffer, 2, expected.length);
            assertEquals(text, 2 + expected.length, end);
            assertArrayEquals(text, expected, Arrays.copyOfRange(buffer, 2, end));
            assertTrue(Utf8Utils.isWellFormed(expected, 0, expected.length));
        }
    }

    @Test
    public void rejectsUnpairedSurrogates() {
        byte[] buffer = new byte[16];
        // A high surrogate at the end, a low surrogate with nothing before it, and a high
        // surrogate followed by an ordinary character each count as unpaired.
        assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.processor.encodeUtf8("a\uD83D", buffer, 0, 16));
        assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.processor.encodeUtf8("\uDE00b", buffer, 0, 16));
        assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.utf8Length("€\uD83Dx"));
    }
}
