// Stand-in for Play Services Tasks' OnCanceledListener (onCanceled is b here).
package com.google.android.gms.tasks;

public interface OnCanceledListener {

    void b();
}
