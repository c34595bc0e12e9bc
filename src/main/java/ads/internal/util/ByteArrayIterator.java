/*
 * Yields the bytes of a zzbah one at a time as boxed Byte values, from 0 up to the size read at
 * construction; remove is unsupported.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzbah;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
   public final zzbah source;
   public int position;
   public final int limit;

   public ByteArrayIterator(zzbah source) {
      this.source = source;
      this.position = 0;
      // The size is captured once, so later changes to the source's size are not seen by hasNext.
      this.limit = source.size();
   }

   public final boolean hasNext() {
      return this.position < this.limit;
   }

   public final void remove() {
      throw new UnsupportedOperationException();
   }

   public final Object next() {
      byte value;
      try {
         // The position advances even if n throws, and an index error is turned into
         // NoSuchElementException, as the Iterator contract expects.
         value = this.source.n(this.position++);
      } catch (IndexOutOfBoundsException e) {
         throw new NoSuchElementException(e.getMessage());
      }
      return value;
   }
}
