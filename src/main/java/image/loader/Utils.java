package image.loader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.util.Log;

import java.io.FileNotFoundException;
import java.util.List;

public final class Utils {
    /**
     * Reused for cache keys built on the main thread; callers clear it after each key.
     */
    public static final StringBuilder cachedStringBuilder = new StringBuilder();

    public static boolean isMain() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void log(String owner, String verb, String logId, String extras) {
        // Owner and verb are padded to 11 and 12 characters so log columns line up.
        Log.d("Picasso", String.format("%1$-11s %2$-12s %3$s %4$s", owner, verb, logId, extras));
    }

    /**
     * The memory cache key: the uri or resource id, then the size and scaling, one per line (the
     * served Picasso keys its cache the same way).
     */
    public static String createKey(Request request, StringBuilder builder) {
        // A uri wins over the resource id, as in ImageViewAction.
        if (request.uri != null) {
            builder.append(request.uri.toString());
        } else {
            builder.append(request.resourceId);
        }
        // Each part ends in a newline, e.g. the source, then "resize:200x100\n", then
        // "centerCrop\n".
        builder.append('\n');
        if (request.targetWidth != 0) {
            builder.append("resize:").append(request.targetWidth).append('x').append(request.targetHeight).append('\n');
        }
        // Only one crop flag enters the key, and centerCrop wins when both are set.
        if (request.centerCrop) {
            builder.append("centerCrop\n");
        } else if (request.centerInside) {
            builder.append("centerInside\n");
        }
        // builder is not cleared here. The caller must clear it before the next key.
        return builder.toString();
    }

    /**
     * The app's resources for a resource id, else those of the package a resource uri names.
     */
    public static Resources getResources(Context context, Request request) throws FileNotFoundException {
        // A nonzero id, or no uri at all, always uses the app's own resources.
        if (request.resourceId != 0 || request.uri == null) {
            return context.getResources();
        }
        // For a resource uri the authority names the package.
        String pkg = request.uri.getAuthority();
        if (pkg == null) {
            throw new FileNotFoundException("No package provided: " + request.uri);
        }
        try {
            return context.getPackageManager().getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("Unable to obtain resources for package: " + request.uri);
        }
    }

    /**
     * The request's resource id, else the one its uri names as android.resource://pkg/id or
     * android.resource://pkg/type/name.
     */
    public static int getResourceId(Resources resources, Request request) throws FileNotFoundException {
        if (request.resourceId != 0 || request.uri == null) {
            return request.resourceId;
        }
        List<String> segments = request.uri.getPathSegments();
        if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new FileNotFoundException("Last path segment is not a resource ID: " + request.uri);
            }
        } else if (segments.size() == 2) {
            // Two segments are type then name, looked up in the uri's package. getIdentifier
            // returns 0 when nothing matches.
            return resources.getIdentifier(segments.get(1), segments.get(0), request.uri.getAuthority());
        }
        // Reached with zero segments or more than two.
        throw new FileNotFoundException("No resource in uri: " + request.uri);
    }
}
