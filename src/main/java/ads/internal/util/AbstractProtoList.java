package ads.internal.util;

import com.google.android.gms.internal.ads.zzbbt;

import java.util.AbstractList;

/**
 * Base of the primitive protobuf lists. A frozen list (mutable false) refuses every change.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements zzbbt<E> {
    /**
     * Starts true. ProtoListStrategy.makeImmutable clears it; once it is cleared, ensureMutable
     * throws on every call.
     */
    public boolean mutable = true;

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
