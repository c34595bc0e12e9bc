// Stand-in for Play Services' IAccountAccessor (type only).
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
