/*
 * Consumes a list of purchases one by one on the calling thread and collects one IabResult per
 * purchase, in list order. It then posts the outcome to the handler's thread, skipping both
 * listeners once the helper is disposed.
 */
package view.milad.com.util;

import android.os.Handler;

import app.billing.PaymentActivity;

import app.billing2.IabResult;

import app.billing2.IabResultException;

import java.util.ArrayList;
import java.util.List;

public class ConsumeTask implements Runnable
{
    public final BillingHelper helper;
    public final List purchases;
    public final BillingHelper.QueryInventoryListener finishedListener;
    public final Handler handler;
    public final BillingHelper.ConsumeMultiFinishedListener consumeFinishedListener;

    public ConsumeTask(BillingHelper helper, List purchases, BillingHelper.QueryInventoryListener finishedListener, Handler handler, BillingHelper.ConsumeMultiFinishedListener consumeFinishedListener)
    {
        this.helper = helper;
        this.purchases = purchases;
        this.finishedListener = finishedListener;
        this.handler = handler;
        this.consumeFinishedListener = consumeFinishedListener;
    }

    public void run()
    {
        final ArrayList<IabResult> resultList = new ArrayList();
        for (Purchase purchase : (List<Purchase>) purchases)
        {
            try
            {
                helper.consume(purchase);
                // Code 0 marks success. A failed consume stores the exception's own result, so one
                // failure does not stop the remaining purchases.
                resultList.add(new IabResult(0, "Successful consume of sku " + purchase.sku));
            } catch (IabResultException ex) {
                resultList.add(ex.result);
            }
        }

        helper.service.onDisposed();

        if (!helper.disposed && finishedListener != null)
        {
            handler.post(new Runnable() {
                public void run() {
                    // Only the first purchase and its result reach this listener. purchases must
                    // therefore be non-empty, and finishedListener must be a PaymentActivity or
                    // the cast fails.
                    Purchase purchase = (Purchase)purchases.get(0);
                    IabResult result = resultList.get(0);
                    PaymentActivity activity = (PaymentActivity)finishedListener;
                    // The activity's state is set to 2 before its callback runs, and its purchase
                    // and consume listener are cleared before resumePending is called.
                    activity.setupState = 2;
                    activity.consumeListener.onConsumeFinished(result, purchase);
                    activity.purchase = null;
                    activity.consumeListener = null;
                    activity.resumePending();
                }
            });
        }

        if (!helper.disposed && consumeFinishedListener != null)
        {
            handler.post(new Runnable() {
                public void run() {
                    // Receives the full lists; the entry at index i of resultList belongs to the
                    // purchase at index i.
                    consumeFinishedListener.onConsumeMultiFinished(purchases, resultList);
                }
            });
        }
    }
}
