/*
 * Tests PriorityHeap with a Task whose order comes from its time field. Adding tasks out of order
 * and then polling must yield ascending times, and removal by index must keep heap order. Each
 * stored node must record its array slot and the heap as holder, while polled or removed nodes
 * must carry index -1 and a null holder.
 */
package heap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import s6.EventLoopBase;

public class PriorityHeapTest {

    /**
     * compareTo casts other to Task, so these heaps may only ever hold Task instances.
     */
    static final class Task extends EventLoopBase.DelayedTask {
        final long time;

        Task(long time) {
            this.time = time;
        }

        @Override
        public int compareTo(EventLoopBase.DelayedTask other) {
            return Long.compare(time, ((Task) other).time);
        }
    }

    /**
     * Polls until the heap is empty and grows the result by one slot per task, so the array holds
     * the poll order.
     */
    private static long[] drain(PriorityHeap<Task> heap) {
        long[] out = new long[0];
        Task t;
        while ((t = heap.poll()) != null) {
            out = java.util.Arrays.copyOf(out, out.length + 1);
            out[out.length - 1] = t.time;
            assertEquals(-1, t.getIndex());
            assertNull(t.getHolder());
        }
        return out;
    }

    @Test
    public void pollsInMinOrderAndGrows() {
        PriorityHeap<Task> heap = new PriorityHeap<>();
        assertNull(heap.peek());
        for (long time : new long[] {7, 3, 9, 1, 8, 2, 6, 5, 4}) heap.add(new Task(time));
        assertEquals(1, heap.peek().time);
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9]", java.util.Arrays.toString(drain(heap)));
        assertTrue(heap.isEmpty());
        assertNull(heap.peek());
    }

    @Test
    public void removeAtIndexKeepsOrderAndIndexes() {
        PriorityHeap<Task> heap = new PriorityHeap<>();
        long[] times = {10, 50, 20, 60, 70, 30, 40};
        Task[] tasks = new Task[times.length];
        for (int i = 0; i < times.length; i++) heap.add(tasks[i] = new Task(times[i]));
        HeapNode[] items = ((PriorityHeap<?>) heap).items;
        // No added time is smaller than its parent (50 and 20 under 10; 60 and 70 under 50; 30 and
        // 40 under 20), so nothing sifts and item i stays at slot i.
        for (int i = 0; i < times.length; i++) {
            assertEquals(i, items[i].getIndex());
            assertSame(heap, items[i].getHolder());
        }
        Task removed = heap.removeAtImpl(tasks[3].getIndex());
        assertSame(tasks[3], removed);
        assertEquals(-1, removed.getIndex());
        // The last item (40) moved into the gap is smaller than its new parent (50), so it rises.
        assertEquals(1, tasks[6].getIndex());
        // The heap is now [10, 40, 20, 50, 70, 30]. Removing 20 at slot 2 moves the last item, 30,
        // into that slot, and 30 stays there because it is above its parent 10.
        heap.removeAtImpl(tasks[2].getIndex());
        assertEquals("[10, 30, 40, 50, 70]", java.util.Arrays.toString(drain(heap)));
    }
}
