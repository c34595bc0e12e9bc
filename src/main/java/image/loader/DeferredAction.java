/*
 * Registers itself as a pre-draw listener at construction and, on the first pass where the view is
 * still reachable and has a positive measured size, unregisters and replays the builder's request
 * resized to that size. The view is held weakly so a pending wait does not keep it alive; cancel
 * drops the callback and unregisters if the observer still lives.
 */
package image.loader;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Waits for a fit() request's view to be measured, then issues the request again at the view's
 * size.
 */
public class DeferredAction implements ViewTreeObserver.OnPreDrawListener {
    final ImageRequestBuilder creator;
    final WeakReference<ImageView> target;
    ImageCallback callback;

    public DeferredAction(ImageRequestBuilder creator, ImageView target, ImageCallback callback) {
        this.creator = creator;
        this.target = new WeakReference<>(target);
        this.callback = callback;
        target.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        ImageView target = this.target.get();
        if (target == null) {
            // Returning true never holds up the frame, even when there is nothing to do.
            return true;
        }
        ViewTreeObserver observer = target.getViewTreeObserver();
        if (!observer.isAlive()) {
            return true;
        }
        int width = target.getMeasuredWidth();
        int height = target.getMeasuredHeight();
        // A zero size means layout has not measured the view yet, so the listener stays registered
        // and retries on a later pass.
        if (width <= 0 || height <= 0) {
            return true;
        }
        observer.removeOnPreDrawListener(this);
        // fit is cleared and an explicit size set, so the replayed request carries the measured
        // dimensions.
        creator.fit = false;
        creator.requestBuilder.resize(width, height);
        creator.into(target, callback);
        return true;
    }

    void cancel() {
        callback = null;
        ImageView target = this.target.get();
        if (target != null && target.getViewTreeObserver().isAlive()) {
            target.getViewTreeObserver().removeOnPreDrawListener(this);
        }
    }
}
