package image.loader;

/**
 * Told on the main thread whether a load into a view succeeded.
 */
public interface ImageCallback {
    /**
     * Relayed from the served Picasso's Callback by ImageViewAction.
     */
    void onSuccess();

    void onError();
}
