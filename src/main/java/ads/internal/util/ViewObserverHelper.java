/*
 * Subclasses supply onAttach and onDetach. attach and detach each fetch the view's current
 * ViewTreeObserver and call the hook only while the view is still referenced and that observer is
 * alive. Because the observer is fetched anew each time, onDetach may receive a different observer
 * than onAttach did.
 */
package ads.internal.util;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.zzadh;

import java.lang.ref.WeakReference;

/**
 * A helper class to reduce boilerplate when implementing {{ ViewTreeObserver.OnX }} listeners
 * attached and detached to/from a {{ View }}'s {{ ViewTreeObserver }}.
 */
@zzadh
public abstract class ViewObserverHelper {
    /**
     * Held weakly, so the helper does not keep the view alive; once the view is collected, attach
     * and detach do nothing.
     */
    public final WeakReference<View> viewRef;

    public ViewObserverHelper(View view) {
        viewRef = new WeakReference<>(view);
    }

    public abstract void onAttach(ViewTreeObserver vto);

    public abstract void onDetach(ViewTreeObserver vto);

    public final void attach() {
        ViewTreeObserver vto = getObserver();
        if (vto != null) {
            onAttach(vto);
        }
    }

    public final void detach() {
        ViewTreeObserver vto = getObserver();
        if (vto != null) {
            onDetach(vto);
        }
    }

    private final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver vto = view.getViewTreeObserver();
        // A dead observer throws IllegalStateException on most calls, so it is skipped.
        if (vto == null || !vto.isAlive()) {
            return null;
        }
        return vto;
    }
}
