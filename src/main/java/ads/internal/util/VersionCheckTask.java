/*
 * Fetches a zzba result for the app's own package through VersionInfoRequest and stores it in
 * checker.j. It then decides whether to call checker.c with the next attempt number. When
 * delayFirst is set, any attempt above 0 first sleeps one second per attempt number. No retry is
 * requested once attempt reaches 4.
 */
package ads.internal.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzcz;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;

import java.util.concurrent.TimeUnit;

public final class VersionCheckTask implements Runnable {
    public final zzcz checker;
    public final int attempt;
    public final boolean delayFirst;

    public VersionCheckTask(zzcz checker, int attempt, boolean delayFirst) {
        this.checker = checker;
        this.attempt = attempt;
        this.delayFirst = delayFirst;
    }

    @Override
    public final void run() {
        if (attempt > 0 && delayFirst) {
            try {
                // For example, attempt 3 sleeps 3000 ms; an interrupt only cuts the wait short.
                Thread.sleep(attempt * 1000);
            } catch (InterruptedException e) {}
        }
        zzba info = null;
        boolean retry = false;
        try {
            PackageInfo packageInfo = checker.a.getPackageManager().getPackageInfo(checker.a.getPackageName(), 0);
            Context context = checker.a;
            String packageName = context.getPackageName();
            String versionCode = Integer.toString(packageInfo.versionCode);
            VersionInfoRequest request = new VersionInfoRequest(context, packageName, versionCode);
            zzba polled = null;
            try {
                // Waits at most five seconds. A timeout or an interrupt leaves polled null, and
                // the fallback result is used instead.
                polled = request.results.poll(5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {}
            if (polled == null) {
                info = VersionInfoRequest.fallbackResult();
            } else {
                info = polled;
            }
        } catch (Throwable t) {}
        // Stored even when null, because any earlier failure, such as the package lookup throwing,
        // was swallowed.
        this.checker.j = info;
        // Retry with the next attempt while no usable result was received.
        if (this.attempt < 4) {
            // The first matching check decides. A null info retries. Otherwise, if zznk.N1 is on,
            // a null y or the literal below retries. Otherwise, if zznk.O1 is on, a missing s0, a
            // missing c or a value of -2 retries.
            if (info == null) {
                retry = true;
            } else if (zzkb.g().a(zznk.N1).booleanValue()
                    && (info.y == null
                            || info.y.equals("0000000000000000000000000000000000000000000000000000000000000000"))) {
                retry = true;
            } else if (zzkb.g().a(zznk.O1).booleanValue()) {
                zzbf details = info.s0;
                Long value;
                if (details == null || (value = details.c) == null || value.longValue() == -2L) {
                    retry = true;
                }
            }
        }
        if (retry) {
            this.checker.c(this.attempt + 1, this.delayFirst);
        }
    }
}
