// Stand-in for the PushPole push SDK's device id helper: an id made once per installation and kept.
package com.pushpole.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdUtil {
    private DeviceIdUtil() {
    }

    public static synchronized String getDeviceId(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("pushpole_device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
