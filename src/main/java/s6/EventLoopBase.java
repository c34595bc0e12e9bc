package s6;

import heap.HeapNode;
import heap.PriorityHeap;

/**
 * Event loop base; its delayed tasks are the nodes of a PriorityHeap.
 */
public abstract class EventLoopBase {

    /**
     * A task queued by time: index is its slot in the heap.
     */
    public abstract static class DelayedTask implements HeapNode, Comparable<DelayedTask> {
        private PriorityHeap<?> holder;

        /**
         * Starts at -1, before any heap has placed the task.
         */
        public int index = -1;

        @Override
        public PriorityHeap<?> getHolder() {
            return holder;
        }

        /**
         * Set by the heap that takes the task, so getHolder tells which heap the task is in.
         */
        @Override
        public void setHolder(PriorityHeap<?> holder) {
            this.holder = holder;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }
    }
}
