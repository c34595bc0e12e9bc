// Stand-in for Play Services' GoogleApiClient state interface (obfuscated zabd, type only).
package com.google.android.gms.common.api.internal;

public interface zabd {
}
