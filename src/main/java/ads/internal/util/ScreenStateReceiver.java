/*
 * Keeps screenState.b in step with broadcasts. It is set to true on USER_PRESENT and false on
 * SCREEN_OFF, and left unchanged for any other action. The second constructor argument is not
 * stored.
 */
package ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzakk;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final zzakk screenState;

    public ScreenStateReceiver(zzakk screenState, androidx.fragment.app.z_2 ignored) {
        this.screenState = screenState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Comparing from the constant's side means a null action matches neither case and throws
        // nothing.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            screenState.b = true;
            return;
        }
        if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            screenState.b = false;
        }
    }
}
