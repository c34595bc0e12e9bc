/*
 * A zzv handler with two modes picked by the constructor. Kind 1 reads a "height" string from
 * params, parses it, and under the view's lock stores it in G and requests a relayout only if it
 * changed. Kind 2 calls a.f with its zzff when that zzff's a.h returns true for params.
 */
package ads.internal.util;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzff;

import java.util.Map;

public final class ViewHeightListener implements zzv<Object> {
   public final Object target;
   public final int kind;

   public ViewHeightListener(com.google.android.gms.internal.ads.p_2 target) {
      this.kind = 1;
      this.target = target;
   }

   public ViewHeightListener(zzff target) {
      this.kind = 2;
      this.target = target;
   }

   public final void zza(Object source, Map params) {
      switch (this.kind) {
         case 1:
            // A null params map, or a missing or empty height, leaves the view unchanged.
            if (params != null) {
               String height = (String)params.get("height");
               if (!TextUtils.isEmpty(height)) {
                  // A non-numeric height such as "12px" makes parseInt throw
                  // NumberFormatException, which is caught and logged, and G stays as it was.
                  try {
                     int parsedHeight = Integer.parseInt(height);
                     synchronized(this.target) {
                        com.google.android.gms.internal.ads.p_2 view = (com.google.android.gms.internal.ads.p_2)this.target;
                        // If G is already 300 and height is "300", nothing is written and no
                        // relayout is requested.
                        if (view.G != parsedHeight) {
                           view.G = parsedHeight;
                           view.requestLayout();
                        }
                     }
                  } catch (Exception e) {
                     zzane.e("Exception occurred while getting webview content height", e);
                  }
               }
            }
            break;
         default:
            if (((zzff)this.target).a.h(params)) {
               zzff handler = (zzff)this.target;
               handler.a.f(handler);
            }
      }
   }
}
