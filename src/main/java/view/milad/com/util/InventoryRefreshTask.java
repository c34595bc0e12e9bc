/*
 * Queries the inventory through the helper on the calling thread. It then hands the result to a
 * PaymentActivity on the handler's thread, unless the helper has been disposed by then.
 */
package view.milad.com.util;

import android.os.Handler;

import app.ads.callbacks.AdTask;

import app.billing.PaymentActivity;

import app.billing2.IabResult;

import app.billing2.IabResultException;

import java.util.List;

public class InventoryRefreshTask implements Runnable
{
    public final BillingHelper helper;
    public final boolean queryDetails;
    public final List skus;
    public final BillingHelper.PurchaseUpdateListener listener;
    public final Handler handler;

    public void run()
    {
        // Starts as a success. If the query throws, the exception's result replaces this one and
        // inventory stays null, so the listener must handle a null inventory on failure.
        IabResult result = new IabResult(0, "Inventory refresh successful.");

        AdTask inventory = null;
        try
        {
            inventory = helper.queryInventory(queryDetails, skus);
        }
        catch (IabResultException ex)
        {
            result = ex.result;
        }

        helper.service.onDisposed();

        if (!helper.disposed && listener != null)
        {
            // These final copies let the posted Runnable read the values chosen in the try block.
            final AdTask inventoryCopy = inventory;
            final IabResult resultCopy = result;

            handler.post(new Runnable() {
                public void run() {
                    PaymentActivity activity = (PaymentActivity)listener;
                    // State 2 is set first. The finished and cleared callbacks then run in that
                    // order, and the pending SKUs and the listener are dropped before
                    // resumePending.
                    activity.setupState = 2;
                    activity.inventoryListener.onInventoryFinished(resultCopy, inventoryCopy);
                    activity.inventoryListener.onInventoryCleared();
                    activity.pendingSkus = null;
                    activity.inventoryListener = null;
                    activity.resumePending();
                }
            });
        }
    }

    public InventoryRefreshTask(BillingHelper helper, boolean queryDetails, List skus, BillingHelper.PurchaseUpdateListener listener, Handler handler)
    {
        this.helper = helper;
        this.queryDetails = queryDetails;
        this.skus = skus;
        this.listener = listener;
        this.handler = handler;
    }
}
