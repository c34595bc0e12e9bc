// Stand-in for Play Services' PendingResult: only its StatusListener is used.
package com.google.android.gms.common.api;

public abstract class PendingResult<R> {

    public interface StatusListener {

        void onComplete(Status status);
    }
}
