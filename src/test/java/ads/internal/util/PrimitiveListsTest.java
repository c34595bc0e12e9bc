/*
 * Exercises BooleanArrayList and DoubleArrayList through their List methods. It checks index
 * bounds, element-wise equality and hashing against ordinary lists, and that clearing the public
 * mutable flag blocks each change tried here.
 */
package ads.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class PrimitiveListsTest {

    @Test
    public void booleanListAddsInsertsRemovesAndGrows() {
        BooleanArrayList list = new BooleanArrayList();
        for (int i = 0; i < 12; i++) {
            list.add(i % 2 == 0);
        }
        // The loop stored true, false, true and so on in twelve slots, so inserting false at the
        // front gives 13 elements that start false, true.
        list.add(0, Boolean.FALSE);
        assertEquals(13, list.size());
        assertEquals(false, list.get(0));
        assertEquals(true, list.get(1));
        assertEquals(false, list.remove(0));
        // After index 0 is removed, the first false sits at index 1, so removing by value leaves
        // 11 elements that start true, true, false, true.
        assertTrue(list.remove(Boolean.FALSE));
        assertEquals(Arrays.asList(true, true, false, true), list.subList(0, 4));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.get(11));
        // The size is now 11, so index 11 is one past the end and the message must name both
        // numbers; inserting at 12 fails as well, since only 0 to 11 are valid insert positions.
        assertEquals("Index:11, Size:11", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(12, Boolean.TRUE));
    }

    @Test
    public void doubleListComparesLiveElementsOnlyAndCopies() {
        DoubleArrayList a = new DoubleArrayList();
        a.add(1.5);
        a.add(-2.0);
        DoubleArrayList b = (DoubleArrayList) a.i(20);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(Arrays.asList(1.5, -2.0), b);
        b.set(1, 3.0);
        assertNotEquals(a, b);
        assertEquals(-2.0, a.get(1));
        // b holds 1.5 and 3.0, so appending it yields four elements, while appending an empty list
        // must report no change.
        assertTrue(a.addAll(b));
        assertEquals(Arrays.asList(1.5, -2.0, 1.5, 3.0), a);
        assertFalse(a.addAll(new DoubleArrayList()));
    }

    @Test
    public void frozenListsRefuseChanges() {
        BooleanArrayList booleans = new BooleanArrayList();
        booleans.add(true);
        // Once mutable is false, add, remove, set and addAll must all throw, and the single true
        // element stored earlier must survive the attempts.
        booleans.mutable = false;
        assertThrows(UnsupportedOperationException.class, () -> booleans.add(false));
        assertThrows(UnsupportedOperationException.class, () -> booleans.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> booleans.set(0, false));
        DoubleArrayList doubles = new DoubleArrayList();
        doubles.mutable = false;
        assertThrows(UnsupportedOperationException.class, () -> doubles.addAll(Arrays.asList(1.0)));
        assertEquals(1, booleans.size());
        assertEquals(true, booleans.get(0));
    }
}
