/*
 * Sends each billing request as a broadcast to one package, carrying this app's package name and
 * key. Support checks and purchases only send and return; their answers arrive later through
 * onBillingSupportResult and onPurchaseResult. Purchase queries, detail queries and consume go
 * through sendAndWait, which blocks on replyLatch until onReply stores the reply and counts down.
 * Because replyLatch and reply are single fields, only one waiting request is tracked at a time.
 * unbindService removes resultListener from IABReceiver's shared list under its lock and cancels
 * any pending wait.
 */
package view.milad.com.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;

import app.billing.PaymentActivity;

import app.billing2.IabResult;
import app.billing2.IabResultException;
import app.billing2.OnIabResultListener;

import callbacks.ReceiverConnectedListener;
import callbacks.SupportCheckListener;

import java.lang.ref.WeakReference;

import logging.Logger;

/**
 * Billing through broadcasts to the market app, for when its bound service cannot be reached. Each
 * request is an action sent to the market; its reply comes back through IABReceiver as the same
 * action with ".iab" appended. Calls that return a reply wait for it on a CancellableLatch.
 */
public class BroadcastBillingService extends BillingServiceBase {
    public Context context;
    public String signatureBase64;
    public OnIabResultListener resultListener;
    public WeakReference<ReceiverConnectedListener> connectionListener;
    public SupportCheckListener supportListener;
    /**
     * Held weakly, so if the activity has been collected, onPurchaseResult returns without acting.
     */
    public WeakReference<Activity> purchaseActivity;
    public int requestCode;
    /**
     * Both belong to the one request sendAndWait is waiting on, and each new send replaces them.
     */
    public CancellableLatch replyLatch;
    public Bundle reply;

    public BroadcastBillingService(Context context, Logger logger, String signatureBase64) {
        super(logger);
        this.context = context;
        this.signatureBase64 = signatureBase64;
    }

    /**
     * An intent to the market naming this app and its key.
     */
    public Intent createIntent() {
        Intent intent = new Intent();
        // setPackage limits delivery to that one package. The key travels with every request as
        // the secure extra.
        intent.setPackage("ir.mservices.market");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("secure", signatureBase64);
        return intent;
    }

    @Override
    public void checkBillingSupport(int apiVersion, String packageName, SupportCheckListener callback) {
        // Stored before sending so onBillingSupportResult can reach it when the reply arrives. The
        // intent carries this app's package name from createIntent.
        supportListener = callback;
        Intent intent = createIntent();
        intent.setAction("ir.mservices.market.billingSupport");
        intent.putExtra("apiVersion", apiVersion);
        intent.putExtra("itemType", "inapp");
        context.sendBroadcast(intent);
    }

    @Override
    public Bundle queryPurchases(int apiVersion, String packageName, String itemType, String continuationToken) throws RemoteException {
        Intent intent = createIntent();
        intent.setAction("ir.mservices.market.getPurchase");
        intent.putExtra("apiVersion", apiVersion);
        intent.putExtra("itemType", itemType);
        // A null token asks for the first page, as in BillingHelper's paging loop.
        intent.putExtra("token", continuationToken);
        return sendAndWait(intent);
    }

    @Override
    public Bundle querySkuDetails(int apiVersion, String packageName, String itemType, Bundle bundle) throws RemoteException {
        Intent intent = createIntent();
        intent.setAction("ir.mservices.market.skuDetail");
        intent.putExtra("apiVersion", apiVersion);
        intent.putExtra("itemType", itemType);
        intent.putExtra("itemBundle", bundle);
        return sendAndWait(intent);
    }

    @Override
    public void launchPurchaseFlow(Context context, Activity activity, String sku, String itemType, int requestCode, BillingHelper.PurchaseFinishedListener listener, String extraData) {
        // The activity is held weakly and requestCode is kept, so onPurchaseResult can later
        // launch the buy intent for that activity.
        purchaseActivity = new WeakReference<>(activity);
        this.requestCode = requestCode;
        purchaseListener = listener;
        this.itemType = itemType;
        Intent intent = createIntent();
        intent.setAction("ir.mservices.market.purchase");
        intent.putExtra("sku", sku);
        intent.putExtra("itemType", itemType);
        intent.putExtra("apiVersion", 3);
        intent.putExtra("developerPayload", extraData);
        // Returns at once; the outcome arrives later through onPurchaseResult.
        context.sendBroadcast(intent);
    }

    @Override
    public void consumeItem(Context context, Purchase purchaseData) throws IabResultException {
        Intent intent = createIntent();
        intent.setAction("ir.mservices.market.consume");
        intent.putExtra("token", purchaseData.token);
        intent.putExtra("apiVersion", 3);
        int response;
        try {
            // An interrupted wait surfaces as -1001, the same code a remote failure gets with the
            // bound service.
            response = getResponseCodeFromBundle(sendAndWait(intent));
        } catch (RemoteException e) {
            throw new IabResultException(-1001, "Remote exception while consuming. PurchaseInfo: " + purchaseData.sku, e);
        }
        if (response != 0) {
            throw new IabResultException(response, "Error consuming sku " + purchaseData.sku);
        }
    }

    /**
     * Sends a request and blocks the calling (background) thread until the market's reply arrives.
     */
    public Bundle sendAndWait(Intent intent) throws RemoteException {
        // A fresh latch with count 1 per request, so one onReply releases exactly this wait. reply
        // is cleared before sending, so no earlier bundle is returned.
        replyLatch = new CancellableLatch(1);
        reply = null;
        context.sendBroadcast(intent);
        try {
            // Returns only after onReply counts down. If await throws InterruptedException, it
            // becomes a RemoteException naming the action.
            replyLatch.await();
        } catch (InterruptedException e) {
            throw new RemoteException("No reply from the market: " + intent.getAction());
        }
        return reply;
    }

    /**
     * A reply for a waiting request (consume, getPurchase, skuDetail).
     */
    public void onReply(Intent intent) {
        // A reply without extras becomes an empty Bundle, so a released waiter never receives
        // null.
        reply = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // A reply arriving when no latch exists is stored but releases nothing.
        if (replyLatch != null) replyLatch.countDown();
    }

    public void onBillingSupportResult(Intent intent) {
        if (supportListener != null) {
            // The code is read from the reply intent; if no listener has been set, the reply is
            // dropped.
            supportListener.onSetupFinished(getResponseCodeFromIntent(intent));
        }
    }

    public void onPurchaseResult(Intent intent) {
        int response = getResponseCodeFromIntent(intent);
        Activity activity = purchaseActivity == null ? null : purchaseActivity.get();
        // If the activity is gone, the result is dropped and the listener is not told.
        if (activity == null) return;
        // A non-zero code goes straight to the listener as a failure. Code 0 means the reply
        // carries a BUY_INTENT to start.
        if (response != 0) {
            logger.logError("Unable to buy item, Error response: " + BillingHelper.getResponseDesc(response));
            ((PaymentActivity) purchaseListener).handlePurchaseResult(new IabResult(response, "Unable to buy item"), null);
            return;
        }
        PendingIntent pendingIntent = intent.getParcelableExtra("BUY_INTENT");
        try {
            // Launched from the stored activity with the stored requestCode, so the result reaches
            // that activity as it does with the bound service.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            ((PaymentActivity) purchaseListener).handlePurchaseResult(new IabResult(-1004, "Failed to send intent."), null);
        }
    }

    @Override
    public void unbindService(Context context) {
        // IABReceiver's listener list is shared, so removal happens under its lock.
        synchronized (IABReceiver.listenerLock) {
            IABReceiver.listeners.remove(resultListener);
        }
        if (replyLatch != null) replyLatch.cancel();
    }
}
