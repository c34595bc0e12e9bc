/*
 * Runs the billing operations over the bound IInAppBillingService. Support checks, purchase
 * queries, detail queries and consumption forward to the matching remote calls, and a
 * RemoteException becomes code -1001. launchPurchaseFlow fetches a buy intent, stores the listener
 * and item type, and starts that intent for the activity's result. Failures before that point are
 * posted to the main thread through postFailure. unbindService releases the connection and clears
 * the service reference.
 */
package view.milad.com.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.billing.PaymentActivity;

import app.billing2.IabResult;
import app.billing2.IabResultException;

import callbacks.SupportCheckListener;

import com.android.vending.billing.IInAppBillingService;

import logging.Logger;

/**
 * Billing through the market's bound billing service.
 */
public class BillingService extends BillingServiceBase {
    /**
     * Set when binding; unbindService only unbinds while it is non-null.
     */
    public ServiceConnection serviceConnection;
    public IInAppBillingService service;

    public BillingService(Logger logger) {
        super(logger);
    }

    @Override
    public void checkBillingSupport(int apiVersion, String packageName, SupportCheckListener callback) {
        try {
            // The result code goes straight to the callback; a remote failure reports -1001
            // instead of throwing.
            callback.onSetupFinished(service.isBillingSupported(apiVersion, packageName, "inapp"));
        } catch (RemoteException e) {
            callback.onSetupFinished(-1001);
        }
    }

    @Override
    public Bundle queryPurchases(int apiVersion, String packageName, String itemType, String continuationToken) throws RemoteException {
        return service.getPurchases(apiVersion, packageName, itemType, continuationToken);
    }

    @Override
    public Bundle querySkuDetails(int apiVersion, String packageName, String itemType, Bundle bundle) throws RemoteException {
        return service.getSkuDetails(apiVersion, packageName, itemType, bundle);
    }

    @Override
    public void launchPurchaseFlow(Context context, Activity activity, String sku, String itemType, int requestCode, BillingHelper.PurchaseFinishedListener listener, String extraData) {
        try {
            // The reply carries a response code and, when it is 0, the BUY_INTENT to launch.
            Bundle buyIntentBundle = service.getBuyIntent(3, context.getPackageName(), sku, itemType, extraData);
            int response = getResponseCodeFromBundle(buyIntentBundle);
            if (response != 0) {
                logger.logError("Unable to buy item, Error response: " + BillingHelper.getResponseDesc(response));
                postFailure(listener, new IabResult(response, "Unable to buy item"));
                return;
            }
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            // The listener and item type are stored only once the buy intent is valid, so an early
            // failure leaves any earlier values unchanged.
            purchaseListener = listener;
            this.itemType = itemType;
            // The result comes back to the activity's onActivityResult under requestCode; an empty
            // fill-in intent and zero flags are passed.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            logger.logError("SendIntentException while launching purchase flow for sku " + sku);
            postFailure(listener, new IabResult(-1004, "Failed to send intent."));
        } catch (RemoteException e) {
            logger.logError("RemoteException while launching purchase flow for sku " + sku);
            postFailure(listener, new IabResult(-1001, "Remote exception while starting purchase flow"));
        }
    }

    /**
     * A failure found while launching is handed back on the main thread after the caller has marked
     * the purchase as in flight, as the background tasks hand back theirs.
     */
    public static void postFailure(final BillingHelper.PurchaseFinishedListener listener, final IabResult result) {
        // Posting means the listener runs on the main thread after launchPurchaseFlow returns,
        // whichever thread called it. The listener must be a PaymentActivity, since it is cast to
        // one.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ((PaymentActivity) listener).handlePurchaseResult(result, null);
            }
        });
    }

    @Override
    public void consumeItem(Context context, Purchase purchaseData) throws IabResultException {
        try {
            // The purchase token identifies what to consume. Any non-zero reply becomes an
            // IabResultException carrying that code and the SKU.
            int response = service.consumePurchase(3, context.getPackageName(), purchaseData.token);
            if (response != 0) {
                throw new IabResultException(response, "Error consuming sku " + purchaseData.sku);
            }
        } catch (RemoteException e) {
            throw new IabResultException(-1001, "Remote exception while consuming. PurchaseInfo: " + purchaseData.sku, e);
        }
    }

    @Override
    public void unbindService(Context context) {
        // A second call finds the connection null and only clears the fields again.
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
        serviceConnection = null;
        service = null;
    }
}
