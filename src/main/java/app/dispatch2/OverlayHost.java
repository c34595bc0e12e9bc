package app.dispatch2;

import android.app.Activity;

/**
 * Holds the overlay whose activity shows an ad; ActionRunnable kind 0 sets that activity's window
 * background.
 */
public class OverlayHost {

    /**
     * Null until something assigns it, so callers must check it before reading overlay.f.
     */
    public Overlay overlay;

    public static class Overlay {
        public Activity f;
    }
}
