/*
 * Checks the codes that JsonWriter.advance and writeName return for a root, an object and an array
 * context, and the path each context prints through toString. It also checks JsonValue paths,
 * where the name is escaped.
 */
package json.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class JsonWriterTest {

    @Test
    public void writeContextGivesStatusAndPath() throws Exception {
        JsonWriter root = new JsonWriter(0, null);
        assertEquals(0, root.advance());
        assertEquals(3, root.advance());
        assertEquals("/", root.toString());
        assertEquals(4, root.writeName("a"));

        JsonWriter object = root.child();
        assertEquals("{?}", object.toString());
        assertEquals(5, object.advance());
        assertEquals(0, object.writeName("a"));
        assertEquals(4, object.writeName("b"));
        assertEquals("{\"a\"}", object.toString());
        assertEquals(2, object.advance());
        assertEquals(1, object.writeName("b\"c"));
        // Unlike the JsonValue path further down, this path prints the name's quote without
        // escaping it.
        assertEquals("{\"b\"c\"}", object.toString());
        assertEquals(2, object.advance());

        // A fresh array context prints index 0, and after two advances it prints [1].
        JsonWriter array = new JsonWriter(1, object);
        assertEquals("[0]", array.toString());
        assertEquals(4, array.writeName("a"));
        assertEquals(0, array.advance());
        assertEquals(1, array.advance());
        assertEquals("[1]", array.toString());

        // The one spare child comes back as an empty object.
        JsonWriter reused = root.child();
        assertSame(object, reused);
        assertEquals(5, reused.advance());
        assertEquals(0, reused.writeName("x"));
    }

    @Test
    public void readContextPathEscapesName() {
        JsonValue object = new JsonValue(new JsonValue(null, 0, 1, 1), 2, 1, 2);
        object.name = "a\"b\\c\n";
        // The quote, the backslash and the newline in the name each print as a backslash escape.
        assertEquals("{\"a\\\"b\\\\c\\n\"}", object.toString());
        assertEquals("[0]", new JsonValue(object, 1, 1, 3).toString());
    }
}
