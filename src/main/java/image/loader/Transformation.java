package image.loader;

import android.graphics.Bitmap;

/**
 * A transformation that is applied to a bitmap.
 */
public interface Transformation {
    /**
     * Modify the input {@link Bitmap}.
     *
     * @param source the input {@link Bitmap}.
     *
     * @return the transformed {@link Bitmap}.
     */
    Bitmap transform(Bitmap source);

    /**
     * Returns a unique key for the transformation, used for caching purposes. If the transformation
     * has parameters (e.g. size, scale factor, etc) then these should be part of the key.
     */
    String key();
}
