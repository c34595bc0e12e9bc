/*
 * A Callable whose work depends on which constructor built it. Kind 0 builds a zzch client from
 * the zzbp host's e.e and h fields, with false as the last argument, and returns it wrapped in a
 * zzci. Kind 1 returns the cookie string for one fixed ad domain from the zzd manager's
 * CookieManager. It returns an empty string when the zznk.A2 flag is off or no CookieManager comes
 * back.
 */
package app.ads.callbacks;

import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzbp;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.ads.internal.zzd;
import com.google.android.gms.internal.ads.zzch;
import com.google.android.gms.internal.ads.zzci;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;

import java.util.concurrent.Callable;

public final class CookieFetcher implements Callable {
    public final int kind;
    public final Object target;

    public CookieFetcher(zzbp host) {
        kind = 0;
        target = host;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                zzbp host = (zzbp) target;
                zzch client = zzch.p(host.e.e, host.h, false);
                return new zzci(client);
            default:
        	// Every kind other than 0 lands here, and only the zzd constructor sets such a kind,
        	// so the cast of target below relies on that.
        	zzna<Boolean> flag = zznk.A2;
        	if (zzkb.g().a(flag).booleanValue()) {
        	    CookieManager cookieManager = zzbv.f().m(((zzd) target).j.g);
        	    if (cookieManager != null) {
        		return cookieManager.getCookie("googleads.g.doubleclick.net");
        	    }
        	}
        	// The result is never null: when the flag is off or there is no manager, callers get
        	// an empty string.
        	return "";
        }
    }

    public CookieFetcher(zzd manager) {
        kind = 1;
        target = manager;
    }
}
