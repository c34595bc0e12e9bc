// Stand-in for the PushPole push SDK's platform version check: platforms before Android O (no
// notification channels) are the legacy ones.
package app.util;

import android.os.Build;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isLegacyPlatform() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }
}
