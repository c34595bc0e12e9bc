/*
 * A zzv handler with two modes set by the constructor. Kind 1 passes params to its zzfb's a.i.
 * Kind 2 calls a.m(3) on its zzff only when a.h returns true for params. The source argument is
 * ignored in both.
 */
package ads.internal.util;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzfb;
import com.google.android.gms.internal.ads.zzff;

import java.util.Map;

public final class ValueHandler implements zzv<Object> {
   public final Object target;
   public final int kind;

   public ValueHandler(zzfb target) {
      this.kind = 1;
      this.target = target;
   }

   public ValueHandler(zzff target) {
      this.kind = 2;
      this.target = target;
   }

   public final void zza(Object source, Map params) {
      switch (this.kind) {
         case 1:
            ((zzfb)this.target).a.i(params);
            return;
         // Every kind other than 1 takes this branch, which only the zzff constructor sets.
         default:
            if (((zzff)this.target).a.h(params)) {
               ((zzff)this.target).a.m(3);
            }
      }
   }
}
