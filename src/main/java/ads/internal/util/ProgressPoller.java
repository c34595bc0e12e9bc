/*
 * Runnable with two behaviours fixed by the constructor used. Mode 0 polls the player's position
 * every 250 ms on the zzakk.h handler and reports changes as "timeupdate" events; mode 1 sends a
 * single "windowVisibilityChanged" event carrying the given visibility. In mode 0 the visible
 * field acts as a stop flag: once it is true, the next run returns without posting itself again.
 */
package ads.internal.util;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzapi;

@zzadh
public final class ProgressPoller implements Runnable {
    public zzapi adView;

    public boolean visible;
    public final int mode;


    public ProgressPoller(zzapi adView) {
        this.mode=0;
        this.visible= false;
        this.adView= adView;
    }

    public ProgressPoller(zzapi adView, boolean visible) {
        this.mode=1;
        this.adView= adView;
        this.visible= visible;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                zzapi view= this.adView;
                String[] params= {"isVisible", String.valueOf(visible)};
                view.j("windowVisibilityChanged", params);
                return;
            default:
                if (visible) {
                    return;
                }
                zzapg player= this.adView.j;
                if (player != null) {
                    long position= player.getCurrentPosition();
                    // Only positive positions that differ from the last reported one are sent;
                    // 1500 ms is sent as time "1.5" and stored in adView.o so the same position is
                    // not sent twice.
                    if (this.adView.o != position && position > 0L) {
                        this.adView.j("timeupdate", "time",String.valueOf((0.0F + ((float) position)) / 1000.0F));
                        this.adView.o= position;
                    }
                }
                // Poll the playback position again in 250 ms.
                Handler handler= zzakk.h;
                // Removing first keeps at most one pending copy of this runnable on the handler.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 250L);

        }
    }

}
