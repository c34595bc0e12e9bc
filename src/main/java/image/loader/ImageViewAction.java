/*
 * Translates a Request into a Picasso RequestCreator and loads it into the view. submit cancels
 * any earlier request on the view, picks the source, applies size, crop, config, cache and fade
 * options, chooses one error image, and shows the view's current drawable as placeholder. The
 * caller's callback is wrapped so Picasso reports to it, while a null callback stays null.
 */
package image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * Loads a request into an ImageView through the served Picasso, keeping the placeholder the view
 * shows until the image arrives.
 * The served Picasso builds the same cache key (see Utils.createKey) itself.
 */
public class ImageViewAction extends Action<ImageView> {
    final Picasso picasso;
    final ImageView target;
    final Request request;
    final boolean skipCache;
    final boolean noFade;
    final int errorResId;
    final Drawable errorDrawable;
    final ImageCallback callback;

    public ImageViewAction(Picasso picasso, ImageView target, Request request, boolean skipCache, boolean noFade, int errorResId, Drawable errorDrawable, String key, ImageCallback callback) {
        this.picasso = picasso;
        this.target = target;
        this.request = request;
        this.skipCache = skipCache;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.callback = callback;
    }

    @Override
    void submit(com.squareup.picasso.Picasso served) {
        // Replaces any earlier request for the view, including a deferred one.
        picasso.cancelRequest(target);
        // A non-null uri wins; otherwise the resource id is loaded, whatever its value.
        RequestCreator creator = request.uri != null ? served.load(request.uri) : served.load(request.resourceId);
        // Resizing applies only when a width is set; the height is passed as is, so width 400 with
        // height 0 goes through as 400 by 0.
        if (request.targetWidth != 0) {
            creator.resize(request.targetWidth, request.targetHeight);
        }
        if (request.centerCrop) {
            creator.centerCrop();
        }
        if (request.centerInside) {
            creator.centerInside();
        }
        if (request.config != null) {
            creator.config(request.config);
        }
        if (skipCache) {
            creator.skipMemoryCache();
        }
        if (noFade) {
            creator.noFade();
        }
        // An error resource id takes precedence; the drawable is used only when the id is 0.
        if (errorResId != 0) {
            creator.error(errorResId);
        } else if (errorDrawable != null) {
            creator.error(errorDrawable);
        }
        // Using the drawable the view shows now keeps the previous image on screen until the new
        // one arrives.
        creator.placeholder(target.getDrawable()).into(target, callback == null ? null : new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }
}
