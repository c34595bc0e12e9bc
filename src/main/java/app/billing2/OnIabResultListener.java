package app.billing2;

import android.content.Intent;

/**
 * Listener that receives an Intent.
 */
public interface OnIabResultListener {
  /**
   * Called with the Intent; no response code is passed separately.
   */
  void onResult(Intent intent);
}
