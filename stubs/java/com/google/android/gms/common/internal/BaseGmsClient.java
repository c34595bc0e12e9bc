// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public Object v() throws android.os.DeadObjectException { return null; }
    public interface BaseConnectionCallbacks {
        void onConnected(android.os.Bundle p0);
        void onConnectionSuspended(int p0);
    }
    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult p0);
    }
}
