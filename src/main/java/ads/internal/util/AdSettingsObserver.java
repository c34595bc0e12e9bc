/*
 * Recomputes the owner's field y from zzalb.a(owner.i) whenever the observed content changes; when
 * a Handler is given, ContentObserver delivers onChange on that Handler's thread, so the write to
 * y happens there.
 */
package ads.internal.util;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzalb;
import com.google.android.gms.internal.ads.zzet;

public final class AdSettingsObserver extends ContentObserver {
    public final zzet owner;

    public AdSettingsObserver(zzet owner, Handler handler) {
        super(handler);
        this.owner= owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        zzet target= this.owner;
        target.y= zzalb.a(target.i);
    }
}
