package s6;

/**
 * A context element that keeps thread-local state for the coroutine running on a thread.
 */
public interface ThreadContextElement {
}
