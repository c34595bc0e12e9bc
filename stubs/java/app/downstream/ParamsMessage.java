// Stand-in for the PushPole push SDK's params message helper: whether the app is in the foreground.
package app.downstream;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ParamsMessage {
    private ParamsMessage() {
    }

    public static boolean isAppForeground(Context c) {
        ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(c.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
