// Stand-in for Play Services' SignInCoordinator callbacks (obfuscated zacf).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface zacf {

    void b(ConnectionResult result);

    void c(IAccountAccessor accessor, Set<Scope> scopes);
}
