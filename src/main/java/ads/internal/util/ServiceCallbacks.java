/*
 * Connection callbacks for a zzhd holder, each run under its lock object b. On connect, the
 * service interface from client c's v() is stored in e. On suspension, e is cleared. Both paths
 * end with notifyAll on b so that waiting threads recheck e.
 */
package ads.internal.util;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzhd;
import com.google.android.gms.internal.ads.zzho;

public final class ServiceCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
   public final zzhd service;

   public ServiceCallbacks(zzhd service) {
      this.service = service;
   }

   public final void onConnected(Bundle connectionHint) {
      zzhd current = this.service;
      synchronized(current.b) {
         try {
            zzhd holder = this.service;
            BaseGmsClient client = holder.c;
            // c can already be null, for example after the failure listener cleared it; in that
            // case e is left untouched.
            if (client != null) {
               holder.e = (zzho)client.v();
            }
         } catch (DeadObjectException e) {
            zzane.d("Unable to obtain a cache service instance.", e);
            zzhd.d(this.service);
         }

         // Waiters are woken whether or not the fetch succeeded.
         this.service.b.notifyAll();
      }
   }

   public final void onConnectionSuspended(int cause) {
      zzhd current = this.service;
      synchronized(current.b) {
         zzhd holder = this.service;
         holder.e = null;
         holder.b.notifyAll();
      }
   }
}
