// Stand-in for Play Services' ResolveAccountResponse: g = result, c() = the resolved account accessor.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ResolveAccountResponse {

    public ConnectionResult g;
    public IAccountAccessor accessor;

    public IAccountAccessor c() {
        return accessor;
    }
}
