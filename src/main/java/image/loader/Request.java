/*
 * Describes one image load: the source is a uri or, when uri is null, a resource id, plus a target
 * size, centre crop or centre inside, and a bitmap config, all fixed at construction. The mutable
 * id and started fields exist only for logId, and toString gives a compact debug form.
 * RequestBuilder collects the source and size step by step.
 */
package image.loader;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An image to load, from a uri or a resource id, and the size and scaling it is loaded at.
 */
public final class Request {
    /**
     * Number shown by logId; it is set after construction and is 0 until then.
     */
    public int id;
    /**
     * Must hold a System.nanoTime() reading, because logId subtracts it from the current nanoTime;
     * a wall-clock millisecond value would give a meaningless span.
     */
    public long started;

    public final Uri uri;
    public final int resourceId;
    public final int targetWidth;
    public final int targetHeight;
    public final boolean centerCrop;
    public final boolean centerInside;
    public final Bitmap.Config config;

    /**
     * Transformations and rotation are not kept: the only caller passes none. The last argument
     * is unused.
     */
    public Request(Uri uri, int resourceId, List<Transformation> transformations, int targetWidth, int targetHeight, boolean centerCrop, boolean centerInside, float rotationDegrees, float rotationPivotX, float rotationPivotY, boolean hasRotationPivot, Bitmap.Config config, Object unused) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerCrop = centerCrop;
        this.centerInside = centerInside;
        this.config = config;
    }

    /**
     * The id and the time since the request started, e.g. "[R3]+12ms".
     */
    public String logId() {
        return "[R" + id + "]+" + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started) + "ms";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Request{");
        builder.append(uri != null ? String.valueOf(uri) : String.valueOf(resourceId));
        // Only the width decides whether the size is printed, so width 0 with height 200 prints no
        // resize. For example, resource 5 at 100 by 200 with centre crop gives Request{5
        // resize(100,200) centerCrop}.
        if (targetWidth != 0) {
            builder.append(" resize(").append(targetWidth).append(',').append(targetHeight).append(')');
        }
        if (centerCrop) {
            builder.append(" centerCrop");
        }
        if (centerInside) {
            builder.append(" centerInside");
        }
        if (config != null) {
            builder.append(' ').append(config);
        }
        return builder.append('}').toString();
    }

    public static final class RequestBuilder {
        public Uri uri;
        public int resourceId;
        public int targetWidth;
        public int targetHeight;
        public boolean centerCrop;
        public boolean centerInside;

        public RequestBuilder(Uri uri, int resourceId) {
            this.uri = uri;
            this.resourceId = resourceId;
        }

        /**
         * Returns this so that size can be chained straight after the constructor.
         */
        public RequestBuilder resize(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            return this;
        }
    }
}
