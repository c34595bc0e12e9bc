/*
 * Handles a gmsg by ignoring both its object and its parameter map and calling owner.a.f with the
 * owner itself, so every message triggers the same call.
 */
package ads.internal.util;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzfb;

import java.util.Map;

public final class AdActiveViewGmsgHandler implements zzv {
    public final zzfb owner;

    public AdActiveViewGmsgHandler(zzfb owner) {
        this.owner= owner;
    }

    @Override
    public final void zza(Object object, Map map) {
        owner.a.f(owner);
    }
}
