/*
 * A dialog button handler that cancels a pending JavaScript prompt, ignoring which button was
 * pressed and which dialog it came from.
 */
package ads.internal.util;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
   public final JsPromptResult result;

   public CancelOnClickListener(JsPromptResult jsPromptResult) {
      this.result = jsPromptResult;
   }

   public final void onClick(DialogInterface dialog, int which) {
      this.result.cancel();
   }
}
