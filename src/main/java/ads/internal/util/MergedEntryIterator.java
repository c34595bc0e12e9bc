package ads.internal.util;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator that first iterates over the entries in the list and then iterates over the entries in
 * the overflow map when applicable.
 */
public final class MergedEntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
  /**
   * pos starts at -1 so the first next() reads index 0. Any pos at or past entryList.size() means
   * the overflow map.
   */
  public int pos;
  public Iterator<Map.Entry<Comparable, Object>> lazyOverflowIterator;
  public boolean nextCalledBeforeRemove;
  public final SmallSortedMap map;

  public MergedEntryIterator(SmallSortedMap smallSortedMap) {
    map = smallSortedMap;
    pos = -1;
  }

  /**
   * The iterator is created on first use, so walks that never reach the overflow never build it.
   */
  public final Iterator<Map.Entry<Comparable, Object>> getOverflowIterator() {
    if (lazyOverflowIterator == null) {
      lazyOverflowIterator = map.overflowEntries.entrySet().iterator();
    }
    return lazyOverflowIterator;
  }

  @Override
  public final boolean hasNext() {
    // The isEmpty check avoids creating the overflow iterator when there is nothing in it.
    return (pos + 1) < map.entryList.size()
        || (!map.overflowEntries.isEmpty() && getOverflowIterator().hasNext());
  }

  @Override
  public final Map.Entry<Comparable, Object> next() {
    nextCalledBeforeRemove = true;
    // Always increment pos so that we know whether the last returned value was from the list or
    // from the overflow map.
    if (++pos < map.entryList.size()) {
      return (Map.Entry<
          Comparable, Object>)
          map.entryList.get(pos);
    }
    return getOverflowIterator().next();
  }

  @Override
  public final void remove() {
    // Only one remove is allowed per next(), as the Iterator contract requires.
    if (!nextCalledBeforeRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    nextCalledBeforeRemove = false;
    map.checkMutable();
    if (pos < map.entryList.size()) {
      // Post-decrement: later entries shift left after removal, so the next call to next() returns
      // the entry that moved into this slot.
      map.removeArrayEntryAt(pos--);
    } else {
      getOverflowIterator().remove();
    }
  }
}
