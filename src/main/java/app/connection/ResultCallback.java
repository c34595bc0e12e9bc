/*
 * Callback that receives a BasePendingResult once it is ready.
 */
package app.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultCallback {

    void onResultReady(BasePendingResult<?> result);

}
