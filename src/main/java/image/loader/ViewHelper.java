package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ViewHelper {

    /**
     * Shows the placeholder resource, or the drawable when no resource is given.
     */
    public static void setPlaceholder(ImageView target, int placeholderResId, Drawable placeholderDrawable) {
        // A resource id wins. With 0 and a null drawable, the view is cleared.
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        } else {
            target.setImageDrawable(placeholderDrawable);
        }
    }

    /**
     * Shows the bitmap at once. No fade or debug indicator is drawn.
     */
    public static void setBitmap(ImageView target, Context context, Bitmap bitmap, Picasso.LoadedFrom loadedFrom, boolean noFade, boolean debugging) {
        // loadedFrom, noFade and debugging are ignored. The bitmap is scaled for the density of
        // context's resources.
        target.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
}
