// Stand-in for Play Services' AvailabilityException: e maps each API key to its ConnectionResult.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zai;

import java.util.Map;

public final class AvailabilityException extends Exception {

    public final Map<zai<?>, ConnectionResult> e;

    public AvailabilityException(Map<zai<?>, ConnectionResult> results) {
        this.e = results;
    }
}
