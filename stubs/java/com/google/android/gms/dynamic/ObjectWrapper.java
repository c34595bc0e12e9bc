// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public ObjectWrapper(T p0) {}
}
