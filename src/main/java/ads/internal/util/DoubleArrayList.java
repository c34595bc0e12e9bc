/*
 * A growable list of primitive doubles kept as a backing array plus a count, where only the first
 * size slots are live. The List methods take boxed Double arguments, unbox them, and pass them to
 * insert, set and remove, which move slots with System.arraycopy. Each mutating method calls
 * ensureMutable first. Structural changes bump modCount, but set does not. addAll and equals use
 * the arrays directly when the other side is also a DoubleArrayList and otherwise fall back to the
 * superclass.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzbbt;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess {
   /**
    * Backing storage. Slots at or past size may hold stale values that get, equals and hashCode
    * never read.
    */
   public double[] values;
   public int size;
   static {
      // An empty instance is built and frozen; it is not kept.
      new DoubleArrayList().mutable = false;
   }

   /**
    * Default capacity is 10 with no live elements.
    */
   public DoubleArrayList() {
      this(new double[10], 0);
   }

   /**
    * Takes the array as given, so size must not exceed values.length.
    */
   public DoubleArrayList(double[] values, int size) {
      this.values = values;
      this.size = size;
   }

   public final void add(int index, Object value) {
      this.insert(index, ((Double)value).doubleValue());
   }

   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      // A null collection throws NullPointerException at this point.
      collection.getClass();
      if (!(collection instanceof DoubleArrayList)) {
         return super.addAll(collection);
      } else {
         DoubleArrayList other = (DoubleArrayList)collection;
         int otherSize = other.size;
         // An empty DoubleArrayList adds nothing, and the method returns false.
         if (otherSize == 0) {
            return false;
         } else {
            int total = this.size;
            // Rejects a combined size that would overflow int. For example, 10 +
            // (Integer.MAX_VALUE - 5) would wrap negative.
            if (Integer.MAX_VALUE - total < otherSize) {
               throw new OutOfMemoryError();
            } else {
               total += otherSize;
               double[] current = this.values;
               // Reallocates to exactly the combined length, with no extra room.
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
      } else if (!(object instanceof DoubleArrayList)) {
         return super.equals(object);
      } else {
         DoubleArrayList other = (DoubleArrayList)object;
         if (this.size != other.size) {
            return false;
         } else {
            double[] otherValues = other.values;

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

      for(int i = 0; i < this.size; ++i) {
         // Each value contributes through its raw bit pattern from doubleToLongBits, combined as
         // hash * 31 + zzbbq.d(bits). An empty list yields 1.
         hash = hash * 31 + zzbbq.d(Double.doubleToLongBits(this.values[i]));
      }

      return hash;
   }

   /**
    * A capacity smaller than size is refused. Otherwise the extra slots are padded with 0.0.
    */
   public final zzbbt i(int capacity) {
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         return new DoubleArrayList(Arrays.copyOf(this.values, capacity), this.size);
      }
   }

   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      double[] current = this.values;
      double removed = current[index];
      int currentSize = this.size;
      // Removing the last live element needs no shift. For size 4 and index 1, 2 elements move
      // left.
      if (index < currentSize - 1) {
         System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   /**
    * Only the first match is removed. Double.equals compares boxed values, so a non-Double
    * argument never matches, and a null argument throws.
    */
   public final boolean remove(Object object) {
      this.ensureMutable();

      for(int i = 0; i < this.size; ++i) {
         if (object.equals(this.values[i])) {
            double[] current = this.values;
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
      // Only reversed bounds are checked here. A toIndex past size gives a negative copy length
      // and System.arraycopy throws. For size 5, range 1..3 leaves size 3.
      if (toIndex < fromIndex) {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      } else {
         double[] current = this.values;
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      }
   }

   public final Object set(int index, Object value) {
      // The unboxing happens before the mutability and index checks, so a bad value fails first.
      double newValue = ((Double)value).doubleValue();
      this.ensureMutable();
      this.checkIndex(index);
      double[] current = this.values;
      double previous = current[index];
      current[index] = newValue;
      return previous;
   }

   public final int size() {
      return this.size;
   }

   public final String outOfBoundsMessage(int index) {
      int currentSize = this.size;
      // 35 is a starting capacity for the builder. The message reads like "Index:7, Size:3".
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

   public final void insert(int index, double value) {
      this.ensureMutable();
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            double[] current = this.values;
            // With spare capacity, the tail shifts right one slot in place.
            if (currentSize < current.length) {
               System.arraycopy(current, index, current, index + 1, currentSize - index);
            } else {
               // Grow the backing array by about half.
               double[] grown = new double[currentSize * 3 / 2 + 1];
               // Head and tail are copied around a gap at index. A full list of 10 grows to 16,
               // and a zero-length array grows to 1.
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

      // A negative index or one beyond size ends here; index equal to size appends.
      throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
   }
}
