/*
 * Wraps a zzv listener so each zza call is passed on with the held zzuw in place of the incoming
 * source. The params map is passed through unchanged.
 */
package ads.internal.util;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzuw;
import com.google.android.gms.internal.ads.zzwb;

import java.util.Map;

public final class ForwardingListener implements zzv {
   public final zzv<? super zzwb> listener;
   public final zzuw target;

   public ForwardingListener(zzuw target, zzv listener) {
      this.target = target;
      this.listener = listener;
   }

   public final void zza(Object source, Map params) {
      this.listener.zza(this.target, params);
   }
}
