// Stand-in for the PushPole push SDK's screen state check.
package app.screen;

import android.content.Context;
import android.os.PowerManager;

public class ScreenState {
    private final Context context;

    public ScreenState(Context c) {
        context = c;
    }

    public boolean isScreenOn() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }
}
