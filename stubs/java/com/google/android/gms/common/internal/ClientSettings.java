// Stand-in for Play Services' ClientSettings: b = required scopes, d = optional APIs (a = their scopes),
// i = sign-in flag.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {

    public final Set<Scope> b = new HashSet<>();
    public final Map<Api<?>, OptionalApiSettings> d = new HashMap<>();
    public boolean i;

    public static final class OptionalApiSettings {

        public final Set<Scope> a = new HashSet<>();
    }
}
