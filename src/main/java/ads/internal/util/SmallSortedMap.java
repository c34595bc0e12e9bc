package ads.internal.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first maxArraySize entries, in key order, in a list and the rest in
 * a sorted overflow map. A frozen map (immutable true) refuses every change.
 */
public class SmallSortedMap extends AbstractMap<Comparable, Object> {
    /**
     * Keys whose insertion point is at or past this index go to overflowEntries; with 0, every
     * entry goes there.
     */
    public final int maxArraySize;
    public final List<Map.Entry<Comparable, Object>> entryList = new ArrayList<>();
    public final Map<Comparable, Object> overflowEntries = new TreeMap<>();
    public boolean immutable;
    private EntrySetView entrySet;

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    /**
     * Keys must be Comparable and non-null. A null key throws NullPointerException, from compareTo
     * or from the TreeMap.
     */
    @Override
    public Object get(Object key) {
        int index = indexOf((Comparable) key);
        if (index >= 0) {
            return entryList.get(index).getValue();
        }
        return overflowEntries.get(key);
    }

    /** Returns the previous value of the key, or null. */
    public Object putValue(Comparable key, Object value) {
        checkMutable();
        int index = indexOf(key);
        if (index >= 0) {
            // The key keeps its position; setValue checks the frozen flag again and returns the
            // old value.
            return entryList.get(index).setValue(value);
        }
        // Turns indexOf's negative result into a position: -1 becomes 0, -4 becomes 3.
        int insertAt = -(index + 1);
        // A key sorting past the last list slot goes straight to the overflow map. The overflow
        // map only holds entries while the list is full, and all of its keys are greater than
        // every list key.
        if (insertAt >= maxArraySize) {
            return overflowEntries.put(key, value);
        }
        // A full list hands its last entry to the overflow map to make room.
        if (entryList.size() == maxArraySize) {
            // The evicted entry has the largest list key and is still smaller than every overflow
            // key, so key order across both parts holds.
            Map.Entry<Comparable, Object> last = entryList.remove(maxArraySize - 1);
            overflowEntries.put(last.getKey(), last.getValue());
        }
        // Returns null because the key was in neither part.
        entryList.add(insertAt, new Entry(key, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = indexOf((Comparable) key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        return overflowEntries.remove(key);
    }

    /** Removes the list entry at index; the first overflow entry moves into the list. */
    public Object removeArrayEntryAt(int index) {
        checkMutable();
        Object removed = entryList.remove(index).getValue();
        // Refilling keeps the list full while the overflow map has entries. Appending at the end
        // is correct because the smallest overflow key still exceeds every list key.
        if (!overflowEntries.isEmpty()) {
            // A TreeMap iterates in key order, so next() is the smallest overflow key.
            Iterator<Map.Entry<Comparable, Object>> overflow = overflowEntries.entrySet().iterator();
            Map.Entry<Comparable, Object> first = overflow.next();
            entryList.add(new Entry(first.getKey(), first.getValue()));
            overflow.remove();
        }
        return removed;
    }

    @Override
    public void clear() {
        checkMutable();
        entryList.clear();
        overflowEntries.clear();
    }

    @Override
    public Set<Map.Entry<Comparable, Object>> entrySet() {
        // Created on first call; later calls return the same view object.
        if (entrySet == null) {
            entrySet = new EntrySetView(this);
        }
        return entrySet;
    }

    /**
     * Every mutator here, Entry.setValue included, calls this before touching state, so a frozen
     * map throws with nothing changed.
     */
    public void checkMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The index of key in entryList, or -(insertion point + 1) when absent. */
    private int indexOf(Comparable key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high exceeds
            // Integer.MAX_VALUE.
            int middle = (low + high) >>> 1;
            int compared = key.compareTo(entryList.get(middle).getKey());
            if (compared == 0) {
                return middle;
            }
            if (compared < 0) {
                high = middle - 1;
            } else {
                low = middle + 1;
            }
        }
        // Here low is the insertion point: an empty list gives -1, a key above three entries gives
        // -4.
        return -(low + 1);
    }

    /**
     * Value changes made through a list entry also go through checkMutable, so a frozen map
     * refuses them as well.
     */
    private final class Entry extends AbstractMap.SimpleEntry<Comparable, Object> {
        Entry(Comparable key, Object value) {
            super(key, value);
        }

        @Override
        public Object setValue(Object value) {
            checkMutable();
            return super.setValue(value);
        }
    }
}
