/*
 * Forward-only iterator over zzbeh's string list e that passes hasNext and next straight through
 * and throws UnsupportedOperationException on remove, so the list cannot be changed through it.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzbeh;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator<String> iterator;

    public StringIterator(zzbeh list) {
        iterator = list.e.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
