// Stand-in for Play Services' sign-in response (obfuscated zaj): f = result, g = account response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public final class zaj {

    public ConnectionResult f;
    public ResolveAccountResponse g;
}
