package overlay;

import java.lang.ref.WeakReference;

/**
 * An overlay shown for an ad: its web view, held weakly, and its id.
 */
public final class OverlayHolder {
    /**
     * Held weakly so this holder does not keep the web view alive; get() returns null once the
     * view has been collected.
     */
    public WeakReference webViewRef;
    public Object id;
}
