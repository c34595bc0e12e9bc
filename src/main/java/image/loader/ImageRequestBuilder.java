/*
 * Builds an image request from a URI or resource id and delivers it into an ImageView from the
 * main thread. into validates the options and sizes the request to the view when fit is set,
 * deferring the work when the view is not yet measured. It then passes the request through
 * picasso's transformer and either sets a memory-cached bitmap at once or shows the placeholder
 * and enqueues an ImageViewAction. Request ids come from a static counter that nextRequestId
 * increments only after reaching the handler's thread.
 */
package image.loader;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageRequestBuilder {
    public final Picasso picasso;
    public final Request.RequestBuilder requestBuilder;
    public int errorResId;
    public int placeholderResId;
    public boolean fit;

    public static int requestCount = 0;

    public ImageRequestBuilder(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.requestBuilder = new Request.RequestBuilder(uri, resourceId);
    }

    /**
     * Asynchronously fulfills the request into the specified {@link ImageView}.
     */
    public void into(ImageView target, ImageCallback callback) {
        // This is captured before any checks, so the request's start time includes validation and
        // transformation.
        long started = System.nanoTime();
        if (!Utils.isMain()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }

        // With neither a URI nor a resource id there is nothing to load, so any pending request
        // for the view is cancelled and only the placeholder is shown.
        if (!(requestBuilder.uri != null || requestBuilder.resourceId != 0)) {
            picasso.cancelRequest(target);
            ViewHelper.setPlaceholder(target, placeholderResId, null);
            return;
        }

        if (fit) {
            // fit takes its size from the view, so an earlier resize (a non-zero targetWidth)
            // conflicts with it.
            if (!(requestBuilder.targetWidth == 0)) {
                throw new IllegalStateException("Fit cannot be used with resize.");
            }
            int width = target.getMeasuredWidth();
            int height = target.getMeasuredHeight();
            // An unmeasured view reports 0. The placeholder is shown, a DeferredAction for this
            // builder is stored in picasso's map keyed by the target, and nothing is enqueued yet.
            if (width == 0 || height == 0) {
                ViewHelper.setPlaceholder(target, placeholderResId, null);
                DeferredAction deferred = new DeferredAction(this, target, callback);
                picasso.targetToDeferredAction.put(target, deferred);
                return;
            }
            // Example: a measured 300x200 view resizes the request to 300x200 before the crop
            // checks below, so fit satisfies their resize requirement.
            requestBuilder.resize(width, height);
        }

        int requestId = nextRequestId();

        boolean centerInside = requestBuilder.centerInside;
        if (centerInside && requestBuilder.centerCrop) {
            throw new IllegalStateException("Center crop and center inside can not be used together.");
        }
        // A targetWidth of 0 means no resize was set, and both crop modes need a target box.
        if (requestBuilder.centerCrop && (requestBuilder.targetWidth == 0)) {
            throw new IllegalStateException("Center crop requires calling resize.");
        }
        if (centerInside && (requestBuilder.targetWidth == 0)) {
            throw new IllegalStateException("Center inside requires calling resize.");
        }
        Request request = new Request(requestBuilder.uri, requestBuilder.resourceId, null, requestBuilder.targetWidth, requestBuilder.targetHeight, requestBuilder.centerCrop, requestBuilder.centerInside, 0, 0, 0, false, null, null);
        request.id = requestId;
        request.started = started;
        if (picasso.loggingEnabled) {
            Utils.log("Main", "created", request.logId(), request.toString());
        }
        // The transformer may swap the request, so the cache key is built from the returned one.
        request = picasso.requestTransformer.transformRequest(request);
        // A swapped request takes over the id and start time.
        request.id = requestId;
        request.started = started;
        String requestKey = Utils.createKey(request, Utils.cachedStringBuilder);
        // The shared builder is cleared after use so the next createKey call starts empty; into
        // only runs on the main thread, which is checked at its top.
        Utils.cachedStringBuilder.setLength(0);
        // On a memory hit the queue is skipped: the view's pending request is cancelled, the
        // bitmap is set synchronously and the callback fires before into returns.
        Bitmap bitmap = picasso.quickMemoryCacheCheck(requestKey);
        if (bitmap != null) {
            picasso.cancelRequest(target);
            ViewHelper.setBitmap(target, picasso.context, bitmap, Picasso.LoadedFrom.MEMORY, false, picasso.indicatorsEnabled);
            if (picasso.loggingEnabled) {
                Utils.log("Main", "completed", request.logId(), "from " + Picasso.LoadedFrom.MEMORY);
            }
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        // On a miss the placeholder stays until the enqueued action, built with the same key,
        // error resource and callback, delivers a result.
        ViewHelper.setPlaceholder(target, placeholderResId, null);
        Action<ImageView> action = new ImageViewAction(picasso, target, request, false, false, errorResId, null, requestKey, callback);
        picasso.enqueueAndSubmit(action);
    }

    /**
     * Obtains the next request id to use.
     */
    public static int nextRequestId() {
        // On the main thread the counter is read and then incremented, so ids start at 0 and rise
        // by one per call.
        if (Utils.isMain()) {
            return requestCount++;
        }

        // Requesting from another thread. We need to perform this on the main thread.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicInteger result = new AtomicInteger();
        Picasso.HANDLER.post(new Runnable() {
            @Override
            public void run() {
                result.set(nextRequestId());
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (final InterruptedException ie) {
            // If interrupted while waiting, the exception is rethrown inside a task posted to the
            // handler, and this call returns the AtomicInteger's current value, which is 0 if the
            // first posted task has not run yet.
            Picasso.HANDLER.post(new Runnable() {
                @Override public void run() {
                    throw new RuntimeException(ie);
                }
            });
        }
        return result.get();
    }
}
