/*
 * Runnable that calls c() on target.r when mode is 0 and f() for any other mode. It does nothing
 * when r is null.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzaov;
import com.google.android.gms.internal.ads.zzapf;

public final class PauseResumeRunnable implements Runnable {
    public final zzaov target;
    public final int mode;

    public PauseResumeRunnable(zzaov target, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // r is read at run time rather than at construction, so a listener set or cleared
                // later is seen.
                zzapf listener = target.r;
                if (listener != null) {
                    listener.c();
                }
                break;
            }
            default: {
                zzapf listener = target.r;
                if (listener != null) {
                    listener.f();
                }
                break;
            }
        }
    }
}
