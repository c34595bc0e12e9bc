// Stand-in for Play Services' GoogleApiClient state holder (obfuscated zabe): l = client, g = its handler,
// i = the connected clients by key.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;

public final class zabe {

    public zaaw l;
    public final Handler g = new Handler(Looper.getMainLooper());
    public final Map<Api.AnyClientKey<?>, Api.Client> i = new HashMap<>();
}
