/*
 * Forwards every global layout pass of a view tree to zzace.a with the controller, a weak
 * reference and false; the scroll listener makes the same call with true, so that flag tells the
 * two event sources apart.
 */
package ads.internal.util;

import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.zzace;

import java.lang.ref.WeakReference;

public final class ActiveViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final zzace  controller;

    public final WeakReference                         viewReference;

    public ActiveViewLayoutListener(zzace controller, WeakReference weakReference) {
        this.controller= controller;
        this.viewReference= weakReference;
    }

    @Override
    public final void onGlobalLayout() {
        zzace.a(this.controller, this.viewReference, false);
    }
}
