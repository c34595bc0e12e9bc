/*
 * Base for carried ops, holding the dispatcher each was built with.
 */
package app.connection;

import com.google.android.gms.common.api.internal.zabd;

public abstract class StatusOp {
    public final zabd dispatcher;

    public StatusOp(zabd dispatcher) {
        this.dispatcher = dispatcher;
    }
}
