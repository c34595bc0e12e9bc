/*
 * Builds the parameters for showing an ad overlay from the state of an ad controller and posts
 * them, with this task, as an ActionRunnable on the zzakk.h handler so they are handled later
 * rather than inside g().
 */
package app.ads.callbacks;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzal;
import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzajx;
import com.google.android.gms.internal.ads.zzakk;

import app.dispatch2.ActionRunnable;

@zzadh
public final class OverlayTask extends zzajx {
    public final zzal owner;
    public final int orientation;

    @Override
    public final void g() {
        // The orientation given to the constructor reaches only params, and only when owner.j.N is
        // set; otherwise -1 is passed.
        zzaq params = new zzaq(
                this.owner.j.N,
                this.owner.s6(),
                this.owner.v,
                this.owner.w,
                this.owner.j.N ? this.orientation : -1,
                this.owner.x,
                this.owner.j.n.L,
                this.owner.j.n.O);
        // The parcel's orientation is read separately from n.b, falling back to n.h when that
        // reports -1, so it can differ from the field.
        int orientation = this.owner.j.n.b.getRequestedOrientation();
        if (orientation == -1) {
            orientation = this.owner.j.n.h;
        }
        AdOverlayInfoParcel infoParcel = new AdOverlayInfoParcel(
                this.owner,
                this.owner,
                this.owner,
                this.owner.j.n.b,
                orientation,
                this.owner.j.i,
                this.owner.j.n.A,
                params);
        zzakk.h.post(new ActionRunnable(this, infoParcel));
    }

    public OverlayTask(zzal owner, int orientation) {
        this.owner = owner;
        this.orientation = orientation;
    }

    @Override
    public final void f() {
    }

}
