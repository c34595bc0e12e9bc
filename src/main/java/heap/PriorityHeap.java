/*
 * Keeps nodes in an array-backed binary min-heap ordered by their compareTo. add stores a node in
 * the next free slot and sifts it up. poll removes the root under the heap's monitor through
 * removeAtImpl, which fills the hole with the last node and then sifts that node up or down. swap
 * is the only place that moves nodes between existing slots, and it rewrites each moved node's
 * index, so getIndex always matches the node's slot. A node's holder is set to this heap on add
 * and cleared on removal.
 */
package heap;

import java.util.Arrays;

import s6.EventLoopBase;

// Binary min-heap whose nodes keep track of their own position.
public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {

    // Invariant: the size does not exceed the length of items
    private volatile int _size = 0;

    /**
     * Null until the first add; slots at or past the size are null.
     */
    public T[] items;

    public final boolean isEmpty() {
        return _size == 0;
    }

    public final T peek() {
        // Reads the field once, so the null check and the read use the same array.
        T[] items = this.items;
        return items == null ? null : items[0];
    }

    /**
     * Node must be an EventLoopBase.DelayedTask or the cast throws. Storage starts at 4 slots and
     * doubles when full: 4, then 8, then 16.
     */
    public final void add(T node) {
        EventLoopBase.DelayedTask task = (EventLoopBase.DelayedTask) node;
        task.setHolder(this);
        HeapNode[] items = this.items;
        if (items == null) {
            items = new HeapNode[4];
            this.items = (T[]) items;
        } else if (_size >= items.length) {
            // This branch runs only when size equals the length, so the new length is twice the
            // old one.
            items = Arrays.copyOf(items, _size * 2);
            this.items = (T[]) items;
        }
        int size = _size;
        _size = size + 1;
        items[size] = node;
        // Writes the task's index field directly instead of calling setIndex.
        task.index = size;
        siftUp(size);
    }

    public final T poll() {
        synchronized (this) {
            return _size > 0 ? removeAtImpl(0) : null;
        }
    }

    public final T removeAtImpl(int index) {
        T[] items = this.items;
        _size--;
        // If the removed slot was the last one, nothing needs reordering.
        if (index < _size) {
            swap(index, _size);
            int parent = (index - 1) / 2;
            // Example: removing slot 4 moves the last node into it; that slot's parent is (4-1)/2
            // = 1. A node smaller than its parent can only belong higher up, so it moves up;
            // otherwise it moves down.
            if (index > 0 && items[index].compareTo(items[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                int pos = index;
                while (true) {
                    int left = 2 * pos + 1;
                    if (left >= _size) break;
                    T[] heapItems = this.items;
                    int minPos = left;
                    int right = left + 1;
                    if (right < _size && heapItems[right].compareTo(heapItems[left]) < 0) minPos = right;
                    // Using <= leaves equal keys in place, which ends the loop early.
                    if (heapItems[pos].compareTo(heapItems[minPos]) <= 0) break;
                    swap(pos, minPos);
                    pos = minPos;
                }
            }
        }
        // After the swap, the removed node sits in the old last slot, which is cleared below.
        T last = items[_size];
        last.setHolder(null);
        last.setIndex(-1);
        items[_size] = null;
        return last;
    }

    public final void siftUp(int index) {
        int pos = index;
        while (pos > 0) {
            T[] items = this.items;
            int parent = (pos - 1) / 2;
            // Stops as soon as the parent is not greater, because the ancestors above are already
            // in order.
            if (items[parent].compareTo(items[pos]) <= 0) break;
            swap(pos, parent);
            pos = parent;
        }
    }

    public final void swap(int i, int j) {
        T[] items = this.items;
        T iItem = items[j];
        T jItem = items[i];
        items[i] = iItem;
        items[j] = jItem;
        iItem.setIndex(i);
        jItem.setIndex(j);
    }
}
