/*
 * Asks Google Play services, through AdvertisingIdClient, whether the advertising ID is fake for
 * debug logging, and publishes the answer into static fields of zzamy from g(). f() does nothing.
 */
package ads.internal.util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzajx;
import com.google.android.gms.internal.ads.zzamy;
import com.google.android.gms.internal.ads.zzane;

import java.io.IOException;

public final class AdIdDebugLoggingTask extends zzajx {
    public AdIdDebugLoggingTask(Context context) {
        this.context = context;
    }

    @Override
    public final void f() {}

    @Override
    public final void g() {
        boolean isFake = false;
        try {
            isFake = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            zzane.d("Fail to get isAdIdFakeForDebugLogging", e);
        }

        // c and d change together under the zzamy.b lock, so a reader holding that lock sees both
        // updated at once.
        synchronized (zzamy.b) {
            zzamy.c = true;
            zzamy.d = isFake;
        }

        // 43 is the 38-character prefix plus the 5 characters of "false", so "true" fits as well.
        zzane.i(new StringBuilder(43).append("Update ad debug logging enablement as ").append(isFake).toString());
    }

    public Context context;
}
