/*
 * Pairs a coroutine context with two parallel arrays of equal length, one holding plain values and
 * one holding thread-context elements, plus a mutable index.
 */
package heap;

import s6.ThreadContextElement;

public final class Frame {
    public int index;

    public final app.coroutines.CoroutineContext owner;

    public final Object[] values;

    public final ThreadContextElement[] entries;

    public Frame(app.coroutines.CoroutineContext owner, int slotCount) {
        this.owner = owner;
        values = new Object[slotCount];
        entries = new ThreadContextElement[slotCount];
    }
}
