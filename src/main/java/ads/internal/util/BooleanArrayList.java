/*
 * A growable list of primitive booleans kept as a backing array plus a count, where only the first
 * size slots are live. The List methods take boxed Boolean arguments, unbox them, and pass them to
 * insert, set and remove, which shift slots with System.arraycopy. Each mutating method calls
 * ensureMutable before it touches state. Structural changes bump modCount, but set does not.
 * addAll and equals work directly on the arrays when the other side is also a BooleanArrayList and
 * otherwise defer to the superclass.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbbt;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractProtoList implements RandomAccess {
   /**
    * Backing storage. Slots at or past size may hold leftover values; get, equals and hashCode
    * never read them.
    */
   public boolean[] values;
   public int size;
   static {
      // An empty instance is built and frozen; it is not kept.
      new BooleanArrayList().mutable = false;
   }

   /**
    * Starts with room for 10 elements and no live ones.
    */
   public BooleanArrayList() {
      this(new boolean[10], 0);
   }

   /**
    * Adopts the given array as is, so size must not exceed values.length for get and set to stay
    * in bounds.
    */
   public BooleanArrayList(boolean[] values, int size) {
      this.values = values;
      this.size = size;
   }

   public final void add(int index, Object value) {
      this.insert(index, ((Boolean)value).booleanValue());
   }

   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      // A null collection throws NullPointerException here, before any work.
      collection.getClass();
      if (!(collection instanceof BooleanArrayList)) {
         return super.addAll(collection);
      } else {
         BooleanArrayList other = (BooleanArrayList)collection;
         int otherSize = other.size;
         // Adding an empty BooleanArrayList leaves this list unchanged and reports false.
         if (otherSize == 0) {
            return false;
         } else {
            int total = this.size;
            // Guards against int overflow. For example, size 10 plus Integer.MAX_VALUE - 5 more
            // would wrap negative, so it fails instead.
            if (Integer.MAX_VALUE - total < otherSize) {
               throw new OutOfMemoryError();
            } else {
               total += otherSize;
               boolean[] current = this.values;
               // Grows to exactly the combined length, leaving no spare room.
               if (total > current.length) {
                  this.values = Arrays.copyOf(current, total);
               }

               System.arraycopy(other.values, 0, this.values, this.size, other.size);
               this.size = total;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof BooleanArrayList)) {
         return super.equals(object);
      } else {
         BooleanArrayList other = (BooleanArrayList)object;
         if (this.size != other.size) {
            return false;
         } else {
            boolean[] otherValues = other.values;

            for(int i = 0; i < this.size; ++i) {
               if (this.values[i] != otherValues[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final Object get(int index) {
      this.checkIndex(index);
      return this.values[index];
   }

   public final int hashCode() {
      int hash = 1;

      // Starts at 1 and folds each live value in as hash * 31 + zzbbq.c(value), so an empty list
      // hashes to 1.
      for(int i = 0; i < this.size; ++i) {
         hash = hash * 31 + zzbbq.c(this.values[i]);
      }

      return hash;
   }

   /**
    * Capacity below size is rejected. Otherwise Arrays.copyOf pads with false, so size 3 and
    * capacity 5 gives two unused slots.
    */
   public final zzbbt i(int capacity) {
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         return new BooleanArrayList(Arrays.copyOf(this.values, capacity), this.size);
      }
   }

   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      boolean[] current = this.values;
      boolean removed = current[index];
      int currentSize = this.size;
      // Removing the last live slot needs no shift. For size 4 and index 1, slots 2..3 move to
      // 1..2 (4 - 1 - 1 = 2 elements).
      if (index < currentSize - 1) {
         System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   /**
    * Removes only the first match. Each slot is autoboxed, so only a Boolean argument can match,
    * and a null argument throws.
    */
   public final boolean remove(Object object) {
      this.ensureMutable();

      for(int i = 0; i < this.size; ++i) {
         if (object.equals(this.values[i])) {
            boolean[] current = this.values;
            System.arraycopy(current, i + 1, current, i, this.size - i - 1);
            --this.size;
            ++this.modCount;
            return true;
         }
      }

      return false;
   }

   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      // Only the order of the bounds is checked here. If toIndex is past size, the negative copy
      // length makes System.arraycopy throw. For size 5, removing 1..3 moves slots 3..4 to 1..2
      // and leaves size 3.
      if (toIndex < fromIndex) {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      } else {
         boolean[] current = this.values;
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      }
   }

   public final Object set(int index, Object value) {
      // The value is unboxed before the mutability and index checks, so a null or non-Boolean
      // value fails first.
      boolean newValue = ((Boolean)value).booleanValue();
      this.ensureMutable();
      this.checkIndex(index);
      boolean[] current = this.values;
      boolean previous = current[index];
      current[index] = newValue;
      return previous;
   }

   public final int size() {
      return this.size;
   }

   public final String outOfBoundsMessage(int index) {
      int currentSize = this.size;
      // The 35 is only an initial capacity hint. The result reads like "Index:7, Size:3".
      StringBuilder builder = new StringBuilder(35);
      builder.append("Index:");
      builder.append(index);
      builder.append(", Size:");
      builder.append(currentSize);
      return builder.toString();
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   public final void insert(int index, boolean value) {
      this.ensureMutable();
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            boolean[] current = this.values;
            // When there is spare room, the tail from index onward shifts right by one in place.
            if (currentSize < current.length) {
               System.arraycopy(current, index, current, index + 1, currentSize - index);
            } else {
               // Grow the backing array by about half.
               boolean[] grown = new boolean[currentSize * 3 / 2 + 1];
               // Copies the head and then the tail one slot later, leaving a gap at index. A full
               // list of 10 grows to 10*3/2+1 = 16, and a zero-length array grows to 1.
               System.arraycopy(current, 0, grown, 0, index);
               System.arraycopy(this.values, index, grown, index + 1, this.size - index);
               this.values = grown;
            }

            this.values[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      // Reached for a negative index or an index past size; index equal to size appends.
      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
   }
}
