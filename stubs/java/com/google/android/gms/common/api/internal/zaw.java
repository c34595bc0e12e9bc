// Stand-in for Play Services' connectionless API instance (obfuscated zaw): c = key, b = API, e = client.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public final class zaw<O> {

    public zai<O> c;
    public Api<O> b;
    public Api.Client e;
}
