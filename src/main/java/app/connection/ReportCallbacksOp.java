/*
 * Holds a dispatcher through StatusOp and the progress-report callbacks to hand along, both fixed
 * at construction; it has no behavior of its own.
 */
package app.connection;

import com.google.android.gms.common.api.internal.zabd;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ReportCallbacksOp extends StatusOp {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callbacks;

    public ReportCallbacksOp(zabd dispatcher,
                             BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        super(dispatcher);
        this.callbacks = callbacks;
    }
}
