/*
 * Contract for heap elements that record which heap holds them and their array slot.
 */
package heap;

public interface HeapNode {
    PriorityHeap<?> getHolder();

    void setHolder(PriorityHeap<?> holder);

    int getIndex();

    void setIndex(int index);
}
