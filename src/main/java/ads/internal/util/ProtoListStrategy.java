package ads.internal.util;

import com.google.android.gms.internal.ads.i2_2;

import java.util.List;

/**
 * List strategy for the primitive protobuf lists: a frozen list is replaced by a mutable copy
 * before it is changed, and freezing only sets its flag.
 */
final class ProtoListStrategy extends ListStrategy {

    @Override
    public <L> List<L> readList(Object target, long offset) {
        AbstractProtoList list = (AbstractProtoList) i2_2.t(target, offset);
        // A frozen list is never changed in place. It is swapped for the result of i, and that
        // result is stored back at offset.
        if (!list.mutable) {
            int size = list.size();
            // Passes 10 for an empty list and twice the size otherwise, e.g. 14 for a list of 7.
            list = (AbstractProtoList) list.i(size == 0 ? 10 : size * 2);
            i2_2.f(target, offset, list);
        }
        return list;
    }

    @Override
    public <L> void mergeList(Object target, Object source, long offset) {
        AbstractProtoList mine = (AbstractProtoList) i2_2.t(target, offset);
        AbstractProtoList other = (AbstractProtoList) i2_2.t(source, offset);
        int size = mine.size();
        int otherSize = other.size();
        // When either side is empty nothing is copied. The target ends up with other if its own
        // list is empty, and keeps its own if other is empty.
        if (size > 0 && otherSize > 0) {
            if (!mine.mutable) {
                // A frozen target is replaced using the combined size, e.g. 3 plus 4 passes 7.
                mine = (AbstractProtoList) mine.i(size + otherSize);
            }
            mine.addAll(other);
        }
        // With an empty own list this passes other itself, not a copy.
        i2_2.f(target, offset, size > 0 ? mine : other);
    }

    /**
     * Only flips the flag; the list stays where it is, and readList replaces it on the next
     * change.
     */
    @Override
    public void makeImmutable(Object target, long offset) {
        ((AbstractProtoList) i2_2.t(target, offset)).mutable = false;
    }
}
