/*
 * Carries an operation, a dispatcher through StatusOp and the ConnectionResult to report, all
 * fixed at construction and never changed afterwards; it adds no behavior of its own.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabd;

public final class ReportResultOp extends StatusOp {
    public final com.google.android.gms.common.api.internal.a_2 operation;
    public final ConnectionResult result;

    public ReportResultOp(com.google.android.gms.common.api.internal.a_2 operation,
                          zabd dispatcher,
                          ConnectionResult result) {
        super(dispatcher);
        this.operation = operation;
        this.result = result;
    }
}
