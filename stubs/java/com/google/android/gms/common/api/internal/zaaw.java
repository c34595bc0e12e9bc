// Stand-in for Play Services' GoogleApiClient implementation (obfuscated zaaw): f = the scopes in use.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class zaaw {

    public Set<Scope> f;
}
