/*
 * Set view over a SmallSortedMap's entries. Iteration uses MergedEntryIterator, and add, remove,
 * size and clear act directly on the map, so changes made through the view show up in the map.
 */
package ads.internal.util;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView extends AbstractSet<Map.Entry<Comparable, Object>> {
  public final SmallSortedMap map;


  public EntrySetView(SmallSortedMap smallSortedMap) {
    map = smallSortedMap;
  }

  @Override
  public Iterator<Map.Entry<Comparable, Object>> iterator() {
    return new MergedEntryIterator(map);
  }

  @Override
  public boolean add(Map.Entry<Comparable, Object> entry) {
    if (!contains(entry)) {
      map.putValue(entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }

  @Override
  public boolean contains(Object o) {
    // Matching needs the stored value to be the same object as, or equal to, the entry's value.
    // Since get returns null for an absent key, an entry with a null value also matches a missing
    // key.
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    Object existing = map.get(entry.getKey());
    Object value = entry.getValue();
    return existing == value || (existing != null && existing.equals(value));
  }

  @Override
  public boolean remove(Object o) {
    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
    if (contains(entry)) {
      map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public void clear() {
    map.clear();
  }
}
