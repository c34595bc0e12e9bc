// Stand-in for Play Services' GoogleApiAvailabilityLight: e() = isUserResolvableError.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {

    /** Missing (1), out-of-date (2), disabled (3) and invalid (9) Play Services are user-resolvable. */
    public boolean e(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }
}
