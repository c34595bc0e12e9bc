/*
 * One BroadcastReceiver with two behaviours chosen by the constructor. Kind 0 fans an incoming
 * intent out to the receivers held in a zzamq's map b. Kind 1 calls g(3) on a zzfp. The target is
 * stored as Object and cast back according to kind.
 */
package ads.internal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.zzamq;
import com.google.android.gms.internal.ads.zzfp;

import java.util.Iterator;
import java.util.Map;

public final class BroadcastDispatcher extends BroadcastReceiver {
   public final Object target;
   public final int kind;

   public BroadcastDispatcher(zzamq target) {
      this.kind = 0;
      this.target = target;
   }

   public BroadcastDispatcher(zzfp target) {
      this.kind = 1;
      this.target = target;
   }

   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0:
            zzamq registry = (zzamq)this.target;
            // Iterating under the registry's lock keeps the map steady while it is walked, and the
            // forwarded receivers run while that lock is held.
            synchronized(registry) {
               Iterator iterator = registry.b.entrySet().iterator();

               // Forward the intent to every registered receiver whose filter matches.
               while(iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  // Map keys are receivers and values are their filters. Only the intent's action
                  // is tested, not its data or categories.
                  if (((IntentFilter)entry.getValue()).hasAction(intent.getAction())) {
                     ((BroadcastReceiver)entry.getKey()).onReceive(context, intent);
                  }
               }

               return;
            }
         // Any kind other than 0 takes this path.
         default:
            zzfp receiver = (zzfp)this.target;
            receiver.g(3);
      }
   }
}
