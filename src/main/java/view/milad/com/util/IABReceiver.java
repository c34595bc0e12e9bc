/*
 * Relays each billing broadcast it receives to all listeners in the shared static list, which the
 * market connector fills when it sets up a connection.
 */
package view.milad.com.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.billing2.OnIabResultListener;

import java.util.ArrayList;
import java.util.List;

public class IABReceiver extends BroadcastReceiver {
    public static List<OnIabResultListener> listeners = new ArrayList<OnIabResultListener>();
    public static final Object listenerLock = new Object();

    public void onReceive(Context context, Intent intent)
    {
        // Pass the extras on under the received action with an ".iab" suffix.
        Intent relayed = new Intent();
        relayed.setAction(intent.getAction() + ".iab");
        Bundle extras = intent.getExtras();
        if (extras != null)
            relayed.putExtras(extras);
        // The list is read under the same lock used when adding listeners, so a registration on
        // another thread cannot change it mid-loop.
        synchronized (listenerLock)
        {
            for (OnIabResultListener listener : listeners)
                listener.onResult(relayed);
        }
    }
}
