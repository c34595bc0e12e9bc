// Stand-in for Play Services' IObjectWrapper: an object passed across the SDK boundary.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
