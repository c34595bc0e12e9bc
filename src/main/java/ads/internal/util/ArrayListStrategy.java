/*
 * Handles list fields reached through i2_2 with an object and an offset, on behalf of
 * ListStrategy. copyOrGrowList is the shared step: readList and mergeList call it to put a
 * writable list with spare room in place before anything is added. makeImmutable instead replaces
 * the stored list with an unmodifiable one, or with the result of zzbcd.f().
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcd;
import com.google.android.gms.internal.ads.zzbeh;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArrayListStrategy extends ListStrategy {

  /** A value representing the {{ java.util.Collections.UnmodifiableList }} class. */
  public static final Class<?> unmodifiableListClass =
      Collections.unmodifiableList(Collections.emptyList()).getClass();

  /**
   * Returns the list stored at {{ offset }} in {{ dest }}, replacing it first with a mutable list
   * that has room for {{ capacity }} more elements when needed.
   */
  public static <L> List<L> copyOrGrowList(Object dest, long offset, int capacity) {
    List<L> result;
    List<L> list = (List<L>) i2_2.t(dest, offset);
    // An empty list is replaced, never copied, so even an empty unmodifiable list comes back
    // writable. A zzbcd gets a zzbcc of the requested capacity, and any other type gets an
    // ArrayList.
    if (list.isEmpty()) {
      if (list instanceof zzbcd) {
        result = new zzbcc(capacity);
      } else {
        result = new ArrayList<L>(capacity);
      }
    } else {
      AbstractList<L> grownList;
      // A non-empty unmodifiable list is copied into an ArrayList sized for its elements plus
      // capacity. For example, 3 elements with capacity 10 give initial room for 13.
      if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
        ArrayList<L> arrayList = new ArrayList<L>(list.size() + capacity);
        grownList = arrayList;
        arrayList.addAll(list);
      } else {
        // A non-empty list that is neither unmodifiable nor zzbeh is returned as it is, and
        // nothing is passed back to i2_2.f.
        if (!(list instanceof zzbeh)) {
          return list;
        }
        zzbcc lazyList = new zzbcc(list.size() + capacity);
        grownList = lazyList;
        // lazyList is still empty here, so this appends the zzbeh contents starting at index 0.
        lazyList.addAll(lazyList.size(), (zzbeh) list);
      }
      result = grownList;
    }

    i2_2.f(dest, offset, result);
    return result;
  }

  @Override
  public final <L> List<L> readList(Object target, long offset) {
    // A list created here gets spare room for 10 elements.
    return copyOrGrowList(target, offset, 10);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final <L> void mergeList(Object target, Object source, long offset) {
    List<L> sourceList = (List<L>) i2_2.t(source, offset);

    // The target list is made writable first, with room for as many elements as the source holds.
    List<L> sourceCopy = copyOrGrowList(target, offset, sourceList.size());
    int size = sourceCopy.size();
    int addFromSize = sourceList.size();

    if (size > 0 && addFromSize > 0) {
      sourceCopy.addAll(sourceList);
    }
    // When the target was empty, the source list object itself, not a copy, is passed to i2_2.f
    // for the target. A non-empty target with an empty source keeps its own list unchanged.
    List<L> mergedList = size > 0 ? sourceCopy : sourceList;
    i2_2.f(target, offset, mergedList);
  }

  @Override
  public final void makeImmutable(Object target, long offset) {
    List<?> list = (List<?>) i2_2.t(target, offset);
    List<?> immutableList;

    // Lists that are already unmodifiable are left in place.
    if (list instanceof zzbcd) {
      immutableList = ((zzbcd) list).f();
    } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
      // Nothing to do.
      return;
    } else {
      immutableList = Collections.unmodifiableList(list);
    }

    i2_2.f(target, offset, immutableList);
  }

  public ArrayListStrategy() {}
}
