package ads.internal.util;

import java.util.List;

/**
 * Strategy for list fields found by offset inside an object.
 */
public abstract class ListStrategy {

    public ListStrategy() {}

    /** Returns a mutable list stored at the given offset in the target. */
    public abstract <L> List<L> readList(Object target, long offset);

    /** Merges the contents of the source list into the target list. */
    public abstract <L> void mergeList(Object target, Object source, long offset);

    /** Makes the list at the given offset in the target immutable. */
    public abstract void makeImmutable(Object target, long offset);

    /**
     * Shared instance; ArrayListStrategy holds no per-instance state.
     */
    public static final ListStrategy arrayStrategy = new ArrayListStrategy();

    public static final ListStrategy protoListStrategy = new ProtoListStrategy();
}
