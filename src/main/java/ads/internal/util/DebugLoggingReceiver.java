/*
 * On any broadcast, clears zzamy.c and zzamy.d inside one block synchronized on zzamy.b and logs
 * that debug logging enablement is out of date, then calls zzajz.a with the context.
 */
package ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzajz;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzamy;
import com.google.android.gms.internal.ads.zzane;

public final class DebugLoggingReceiver extends BroadcastReceiver {
    public DebugLoggingReceiver(zzakk polledLoggingEnabled) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (zzamy.b) {
            zzamy.c = false;
            zzamy.d = false;
            zzane.i("Ad debug logging enablement is out of date.");
        }
        // Runs after the lock is released, so zzajz.a is never called while zzamy.b is held here.
        zzajz.a(context);
    }
}
