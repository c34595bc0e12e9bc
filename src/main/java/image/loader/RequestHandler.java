package image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/**
 * Decodes one kind of request to a bitmap. The queueing the collaborators stand for is done by the
 * served Picasso; a handler only decodes.
 */
public abstract class RequestHandler {

    /**
     * None of the arguments are kept.
     */
    public RequestHandler(Picasso picasso, Downloader downloader, Dispatcher dispatcher, Stats stats, Action action) {
    }

    public abstract Bitmap decode(Request request) throws IOException;

    public abstract Picasso.LoadedFrom getLoadedFrom();

    /**
     * Options for decoding the request: with a target size only the bounds are read first, so a
     * sample size can be worked out from them.
     */
    public static BitmapFactory.Options createBitmapOptions(Request request) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only when either side is set, e.g. width 200 with height 0.
        options.inJustDecodeBounds = request.targetWidth != 0 || request.targetHeight != 0;
        if (request.config != null) {
            options.inPreferredConfig = request.config;
        }
        return options;
    }

    public static boolean requiresInSampleSize(BitmapFactory.Options options) {
        // Null options mean no sampling.
        return options != null && options.inJustDecodeBounds;
    }

    /**
     * Sets the largest whole sample size that keeps both sides at least the target's, and turns
     * the options to a full decode.
     */
    public static void calculateInSampleSize(int targetWidth, int targetHeight, BitmapFactory.Options options) {
        int sampleSize = 1;
        // Only downsamples: an image within the target on both sides keeps a sample size of 1.
        if (options.outWidth > targetWidth || options.outHeight > targetHeight) {
            // A target side of 0 puts no limit on that side, because its ratio becomes MAX_VALUE.
            int widthRatio = targetWidth > 0 ? options.outWidth / targetWidth : Integer.MAX_VALUE;
            int heightRatio = targetHeight > 0 ? options.outHeight / targetHeight : Integer.MAX_VALUE;
            // E.g. 1000x800 to 300x300 gives ratios 3 and 2, so 2 (500x400). Math.max keeps
            // 400x100 to 300x300 at 1, not 0.
            sampleSize = Math.max(1, Math.min(widthRatio, heightRatio));
        }
        options.inSampleSize = sampleSize;
        // Must be cleared, or the next decode would again read only the bounds.
        options.inJustDecodeBounds = false;
    }
}
