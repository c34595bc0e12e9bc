// Stand-in for Play Services Tasks' OnFailureListener (onFailure is d here).
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void d(Exception e);
}
