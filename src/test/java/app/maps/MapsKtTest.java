/*
 * Tests MapsKt.toMap on lists of zero, one and three pairs, and expects the shared EmptyMap
 * instance when there are none.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import tuples.Pair;

public class MapsKtTest {

    @Test
    public void toMapOfNoneOneAndMany() {
        assertSame(EmptyMap.INSTANCE, MapsKt.toMap(Collections.<Pair<String, Integer>>emptyList()));
        assertEquals(Collections.emptyMap(), MapsKt.toMap(Collections.<Pair<String, Integer>>emptyList()));
        assertEquals(Collections.singletonMap("a", 1), MapsKt.toMap(Collections.singletonList(new Pair<>("a", 1))));
        Map<String, Integer> map = MapsKt.toMap(Arrays.asList(new Pair<>("b", 1), new Pair<>("a", 2), new Pair<>("b", 3)));
        // Key b comes first and again last, so it keeps its first position but takes the last
        // value, 3.
        assertEquals("{b=3, a=2}", map.toString());
    }
}
