/*
 * A stateless zzanj that wraps a JSONObject input in a zzafz and returns it inside an already
 * completed CompletedFuture. Any other input type fails with ClassCastException.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzafz;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzanz;

import org.json.JSONObject;

public final class JsonResultParser implements zzanj {
   /**
    * One shared instance is enough because the parser holds no state.
    */
   public final static zzanj INSTANCE = new JsonResultParser();

   public final zzanz i(Object input) {
      JSONObject json = (JSONObject)input;
      zzafz result = new zzafz(json);
      return new CompletedFuture(result);
   }
}
