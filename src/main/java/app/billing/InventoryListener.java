/*
 * Callbacks for an inventory query: when requested, when cleared, and when finished with its
 * result.
 */
package app.billing;

import app.ads.callbacks.AdTask;
import app.billing2.IabResult;

public interface InventoryListener {
    
    public void onInventoryRequested();

    public void onInventoryCleared();

    public void onInventoryFinished(IabResult result, AdTask info);
}
