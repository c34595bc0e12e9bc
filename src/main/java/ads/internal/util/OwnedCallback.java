/*
 * A zzkd subclass whose k and h first pass the owner's i() result to b.b and only then run the
 * superclass version.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzkd;
import com.google.android.gms.internal.ads.zzly;

public final class OwnedCallback extends zzkd {
   public final zzly owner;

   public OwnedCallback(zzly owner) {
      this.owner = owner;
   }

   public final void k() {
      zzly current = this.owner;
      current.b.b(current.i());
      super.k();
   }

   public final void h(int code) {
      zzly current = this.owner;
      current.b.b(current.i());
      super.h(code);
   }
}
