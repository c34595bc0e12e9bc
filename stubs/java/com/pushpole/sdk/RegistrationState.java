// Stand-in for the PushPole push SDK's registration state (0 none, 1 failed, 2 registered), kept in
// shared preferences.
package com.pushpole.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class RegistrationState {
    private final SharedPreferences prefs;

    private RegistrationState(Context c) {
        prefs = c.getSharedPreferences("pushpole_registration", Context.MODE_PRIVATE);
    }

    public static RegistrationState getInstance(Context c) {
        return new RegistrationState(c);
    }

    public int getStatus() {
        return prefs.getInt("status", 0);
    }

    public static void setStatus(Context c, int status) {
        new RegistrationState(c).prefs.edit().putInt("status", status).apply();
    }
}
