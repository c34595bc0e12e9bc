/*
 * A dialog button handler that confirms a pending JavaScript prompt with the EditText's contents.
 * The text is read when the button is clicked, not when the listener is built.
 */
package ads.internal.util;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class PromptConfirmListener implements DialogInterface.OnClickListener {
   public final EditText text;
   public final JsPromptResult result;

   public PromptConfirmListener(JsPromptResult result, EditText text) {
      this.result = result;
      this.text = text;
   }

   public final void onClick(DialogInterface dialog, int which) {
      this.result.confirm(this.text.getText().toString());
   }
}
