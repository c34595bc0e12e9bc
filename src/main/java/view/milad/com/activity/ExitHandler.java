package view.milad.com.activity;

import android.app.Activity;

/** Leaving a screen by back: closes the screen in front (the last TrackedActivity, G.context). */
public class ExitHandler {

    public static void onExit() {
        // When G.context is not an Activity, nothing happens.
        if (G.context instanceof Activity) {
            ((Activity) G.context).finish();
        }
    }
}
