// Stand-in for Play Services' Status (type only).
package com.google.android.gms.common.api;

public final class Status {
}
