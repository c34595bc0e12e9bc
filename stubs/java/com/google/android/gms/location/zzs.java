// Stand-in for Play Services location's geofencing client (obfuscated zzs, type only).
package com.google.android.gms.location;

public class zzs {
}
