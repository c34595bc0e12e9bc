/*
 * Forwards every scroll change in a view tree to zzace.a with the controller, a weak reference and
 * true; the layout listener sends false, so that flag marks which kind of event fired.
 */
package ads.internal.util;

import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.zzace;

import java.lang.ref.WeakReference;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final zzace controller;

    public final WeakReference                        viewReference;

    public ScrollChangedListener(zzace controller, WeakReference weakReference) {
        this.controller= controller;
        this.viewReference= weakReference;
    }

    @Override
    public final void onScrollChanged() {
        zzace.a(controller, viewReference, true);
    }
}
