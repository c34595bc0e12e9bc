// Stand-in for Play Services' connecting state (obfuscated zaak). Nobody signs in here: no client
// connects, so there is no step to advance and no failure to keep.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.signin.zad;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class zaak implements zabd {

    public zabe a;
    public final Lock b = new ReentrantLock();
    public ClientSettings r;
    public IAccountAccessor o;
    public zad k;
    public boolean l;
    public GoogleApiAvailabilityLight d = new GoogleApiAvailabilityLight();
    public Context c;

    /** Drops the sign-in state. */
    public void f() {
        o = null;
    }

    /** Moves on to the next step; with no client connecting there is none. */
    public void d() {
    }

    /** Records a failure that ends the connection; nothing is connecting here. */
    public void k(ConnectionResult result) {
    }

    /** Whether no connection is pending; none ever is here. */
    public boolean c() {
        return true;
    }

    /** Whether the current step is the given one; there is only one here. */
    public boolean j(int step) {
        return true;
    }

    /** Records the failed binding of one API; nothing is connecting here. */
    public void h(ConnectionResult result, Api<?> api, boolean autoManage) {
    }
}
