/*
 * Read-only ListIterator over zzbeh's string list e, starting at the given index: navigation calls
 * go straight to the underlying iterator, while add, remove and set each throw
 * UnsupportedOperationException, so the list cannot be changed through it.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzbeh;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public ListIterator<String> iterator;

    /**
     * The index goes to List.listIterator, which throws IndexOutOfBoundsException when it is below
     * 0 or above the list size; index 0 starts before the first element.
     */
    public ReadOnlyStringListIterator(zzbeh list, int index) {
        this.iterator= list.e.listIterator(index);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

}
