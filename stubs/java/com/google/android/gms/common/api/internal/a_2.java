// Stand-in for a Play Services GoogleApiClient internal (obfuscated a_2, type only).
package com.google.android.gms.common.api.internal;

public final class a_2 {
}
