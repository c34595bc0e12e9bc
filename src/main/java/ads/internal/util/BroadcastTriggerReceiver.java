/*
 * Forwards every broadcast it receives to manager.b(), ignoring both the context and the intent.
 */
package ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzdi;

public final class BroadcastTriggerReceiver extends BroadcastReceiver {
    public final zzdi manager;

    public BroadcastTriggerReceiver(zzdi manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        manager.b();
    }
}
