/*
 * Bridges a zzata callback to a zzuv: each call to E ignores the event it receives and calls c on
 * the held target.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzasu;
import com.google.android.gms.internal.ads.zzata;
import com.google.android.gms.internal.ads.zzuv;

public final class AdEventForwarder implements zzata {
   public final zzuv target;

   public AdEventForwarder(zzuv target) {
      this.target = target;
   }

   public final void E(zzasu event) {
      this.target.c();
   }
}
