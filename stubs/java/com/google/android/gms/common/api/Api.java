// Stand-in for Play Services' Api: an API description; a() = its client key, Client = its connection.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class Api<O> {

    private final AnyClientKey<?> clientKey = new AnyClientKey<>();

    public AnyClientKey<?> a() {
        return clientKey;
    }

    public static class AnyClientKey<C> {
    }

    public interface Client {

        /** Starts the sign-in of this client with the given account and scopes. */
        void e(IAccountAccessor accessor, Set<Scope> scopes);

        /** Whether this client signs in (requiresSignIn). */
        boolean f();
    }
}
