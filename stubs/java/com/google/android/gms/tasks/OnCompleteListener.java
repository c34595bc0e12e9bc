// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> p0);
}
