package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.LruCache;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loader's core. Loading, decoding and caching are handed on to the served Picasso
 * (com.squareup.picasso), whose memory cache this class reads for quick hits.
 */
public class Picasso {
    /**
     * One main-thread handler shared by all instances.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final Context context;
    /**
     * Weak keys, so an entry goes away once its view is collected.
     */
    public final Map<ImageView, DeferredAction> targetToDeferredAction = new WeakHashMap<>();
    public boolean loggingEnabled;
    public boolean indicatorsEnabled;
    /**
     * Identity by default: requests pass through unchanged.
     */
    public RequestTransformer requestTransformer = request -> request;

    final LruCache cache;
    final com.squareup.picasso.Picasso served;

    public Picasso(Context context) {
        // Application context, so the loader holds no activity.
        this.context = context.getApplicationContext();
        this.cache = new LruCache(this.context);
        // The served Picasso writes into cache, so quickMemoryCacheCheck sees its entries.
        this.served = new com.squareup.picasso.Picasso.Builder(this.context).memoryCache(cache).build();
    }

    /**
     * Cancels the view's pending load and its deferred request, if any.
     */
    public void cancelRequest(ImageView view) {
        served.cancelRequest(view);
        // remove both takes and forgets the entry, so a second call finds nothing to cancel.
        DeferredAction deferred = targetToDeferredAction.remove(view);
        if (deferred != null) {
            deferred.cancel();
        }
    }

    public Bitmap quickMemoryCacheCheck(String key) {
        return cache.get(key);
    }

    public void enqueueAndSubmit(Action<?> action) {
        action.submit(served);
    }

    public interface RequestTransformer {
        Request transformRequest(Request request);
    }

    public enum LoadedFrom {
        MEMORY, DISK, NETWORK
    }
}
