// Stand-in for Play Services Tasks' OnSuccessListener (onSuccess is c here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {

    void c(T result);
}
