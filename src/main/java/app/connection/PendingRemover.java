/*
 * Status listener that, when its pending result completes, removes that result from the owner's
 * collection a; the status is not read, so success and failure both remove it.
 */
package app.connection;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaab;

public final class PendingRemover implements PendingResult.StatusListener {

    public final BasePendingResult pending;
    public final zaab owner;

    public PendingRemover(zaab owner, BasePendingResult pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final void onComplete(Status status) {
        owner.a.remove(pending);
    }
}
