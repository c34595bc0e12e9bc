// Stand-in for Play Services location's activity recognition client (obfuscated zzv, type only).
package com.google.android.gms.location;

public class zzv {
}
