// Stand-in for Play Services' API key (obfuscated zai, type only).
package com.google.android.gms.common.api.internal;

public final class zai<O> {
}
