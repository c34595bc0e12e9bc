// Stand-in for Play Services' SignInCoordinator (obfuscated zace): k = callbacks, h = scopes, j = client.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.zad;

import java.util.Set;

public final class zace {

    public zacf k;
    public Set<Scope> h;
    public zad j;
}
