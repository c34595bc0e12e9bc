/*
 * Tints an image view with a color resource resolved through the activity's resources, replacing
 * any color filter set earlier.
 */
package app.orders;

import android.app.Activity;
import android.widget.ImageView;

public final class ViewTints {
    public static void tintImage(Activity activity, int colorRes, ImageView imageView) {
        imageView.setColorFilter(activity.getResources().getColor(colorRes));
    }
}
