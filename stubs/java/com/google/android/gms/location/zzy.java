// Stand-in for Play Services location's settings client (obfuscated zzy, type only).
package com.google.android.gms.location;

public class zzy {
}
