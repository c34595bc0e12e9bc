// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final ConnectionResult i = new ConnectionResult(0);

    public final int f;

    public ConnectionResult(int code) {
        this.f = code;
    }

    public boolean d() {
        return f == 0;
    }

    /** No resolution (a PendingIntent the user could follow) is ever attached here. */
    public boolean c() {
        return false;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + f + "}";
    }
}
