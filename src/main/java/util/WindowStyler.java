package util;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Gives a dialog's window a plain background of the given colour (0: transparent). */
public class WindowStyler {

    public static void applyStyle(int color, Window window) {
        // The colour is ARGB; the window must already exist, as it does once the dialog is built.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
