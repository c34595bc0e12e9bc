// Stand-in for the PushPole push SDK's app info helper. The advertising id comes from Google Play
// Services, which is not here: there is no id to give.
package app.util;

import android.content.Context;

public final class AppInfo {
    private AppInfo() {
    }

    public static String getAdvertisingId(Context c) {
        return null;
    }
}
