// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.gcm;

public abstract class Task {
    public void a(android.os.Bundle p0) { }
}
