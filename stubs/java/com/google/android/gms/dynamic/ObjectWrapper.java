// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> implements IObjectWrapper {
    private final T wrapped;

    public ObjectWrapper(T p0) {
        this.wrapped = p0;
    }

    /** Unwraps a wrapped object. */
    public static Object A(IObjectWrapper wrapper) {
        return ((ObjectWrapper<?>) wrapper).wrapped;
    }
}
