/*
 * A gmsg handler whose reaction to a message depends on which constructor built it. Kind 0
 * releases a latch and destroys the ad web view. Kind 1 clears a flag on the zzbc host and passes
 * its ad state on when one exists. Kind 2 calls m(3) on a zzfb field. Kind 3 forwards the message
 * only when a check on the map passes. Kind 4 records an unconfirmed click and notifies a
 * listener.
 */
package app.ads.callbacks;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzbc;
import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzace;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzfb;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzok;
import com.google.android.gms.internal.ads.zzwb;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class GmsgEventHandler implements zzv {

    public final int kind;
    public final Object target;

    public GmsgEventHandler(CountDownLatch countDownLatch) {
        kind = 0;
        target = countDownLatch;
    }

    @Override
    public final void zza(Object source, Map map) {
        switch(kind) {
            case 0:
                zzaqw adWebView = (zzaqw) source;
                // The latch is counted down before destroy, so a waiting thread is released even
                // if destroy throws.
                zzane.i("Adapter returned an ad, but assets substitution failed");
                ((CountDownLatch) target).countDown();
                adWebView.destroy();
                return;
            case 1:
                zzbc host = ((zzace) target).f;
                host.x = false;
                // Both j.n and v must be set; otherwise the request is logged and ignored, after x
                // has already been cleared.
                if (host.j.n == null || host.v == null) {
                    zzane.i("Request to enable ActiveView before adState is available.");
                    return;
                } else {
                    zzbv.h().b.d(host.j.n);
                    return;
                }
            case 2:
                ((zzfb) target).a.m(3);
                return;
            case 3:
                zzwb adapter = (zzwb) source;
                // When a.h rejects the map, the message is dropped with nothing logged.
                if (((zzff) target).a.h(map)) {
                    ((zzff) target).c.zza(adapter, map);
                    return;
                }
                return;
            default:
                // If the timestamp is missing or not numeric, i keeps its old value, and the id
                // and asset id are still handled.
                try {
                    ((zzok) target).i = Long.parseLong((String) map.get("timestamp"));
                } catch (NumberFormatException e) {
                    zzane.a("Failed to call parse unconfirmedClickTimestamp.");
                }
                ((zzok) target).h = (String) map.get("id");
                String assetId = (String) map.get("asset_id");
                // The id is stored before this null check, so it is kept even when no listener can
                // be told.
                if (((zzok) target).f == null) {
                    zzane.f("Received unconfirmed click but UnconfirmedClickListener is null.");
                    return;
                }
                try {
                    ((zzok) target).f.I2(assetId);
                    return;
                } catch (RemoteException e) {
                    zzane.g("#007 Could not call remote method.", e);
                    return;
                }
        }
    }


	public GmsgEventHandler(zzace owner) {
		this.kind = 1;
		this.target = owner;
	}
	
	public GmsgEventHandler(zzfb source) {
		this.kind = 2;
		this.target = source;
	}
	
	public GmsgEventHandler(zzff handler) {
		this.kind = 3;
		this.target = handler;
	}
	
	public GmsgEventHandler(zzok ad) {
		this.kind = 4;
		this.target = ad;
	}
}
