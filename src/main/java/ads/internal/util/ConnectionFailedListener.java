/*
 * On connection failure, clears the zzhd's fields e and c while holding its lock object b. It then
 * wakes all threads waiting on b so they recheck those fields.
 */
package ads.internal.util;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzhd;

public final class ConnectionFailedListener implements BaseGmsClient.BaseOnConnectionFailedListener {
   public final zzhd service;

   public ConnectionFailedListener(zzhd service) {
      this.service = service;
   }

   public final void onConnectionFailed(ConnectionResult result) {
      zzhd current = this.service;
      synchronized(current.b) {
         zzhd holder = this.service;
         holder.e = null;
         if (holder.c != null) {
            holder.c = null;
         }

         // notifyAll must be called while holding b's monitor, which the enclosing synchronized
         // block provides.
         this.service.b.notifyAll();
      }
   }
}
