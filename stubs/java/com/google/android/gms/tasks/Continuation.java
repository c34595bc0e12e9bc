// Stand-in for Play Services Tasks' Continuation: makes the next result from a completed Task.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {

    R then(Task<T> task) throws Exception;
}
