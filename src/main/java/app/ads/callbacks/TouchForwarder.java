/*
 * Passes each touch on the view to the zzbp owner's zzci tracker, when one is set, and never
 * consumes the event.
 */
package app.ads.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzbp;
import com.google.android.gms.internal.ads.zzci;

public final class TouchForwarder implements View.OnTouchListener {

    public final zzbp owner;

    public TouchForwarder(zzbp host) {
        owner = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        zzci tracker = owner.l;
        if (tracker == null) {
            return false;
        }
        tracker.b.e(motionEvent);
        // Returning false lets the view and its other listeners still handle the touch after it
        // has been recorded.
        return false;
    }
}
