// Stand-in for Play Services' Scope: one OAuth scope of an API (type only).
package com.google.android.gms.common.api;

public final class Scope {
}
