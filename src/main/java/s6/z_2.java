package s6;

import heap.HeapNode;
import heap.PriorityHeap;

/**
 * Event loop base; its delayed tasks are the nodes of a PriorityHeap.
 */
public abstract class z_2 {

    /**
     * A task queued by time: the heap keeps it in slot g.
     */
    public abstract static class a_2 implements HeapNode, Comparable<a_2> {
        private PriorityHeap<?> holder;

        public int g = -1;

        @Override
        public PriorityHeap<?> getHolder() {
            return holder;
        }

        @Override
        public void setHolder(PriorityHeap<?> holder) {
            this.holder = holder;
        }

        @Override
        public int getIndex() {
            return g;
        }

        @Override
        public void setIndex(int index) {
            g = index;
        }
    }
}
