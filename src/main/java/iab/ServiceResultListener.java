/*
 * Routes the market's broadcast replies by intent action: a ping marks setup done and continues
 * with the billing v3 support check, while support, purchase and the three other reply actions go
 * to the matching service method. Any other action is ignored.
 */
package iab;

import android.content.Intent;

import app.billing2.OnIabResultListener;

import callbacks.ReceiverConnectedListener;

import view.milad.com.util.BroadcastBillingService;

/**
 * Hands the market's relayed replies to the broadcast billing service they answer.
 */
public class ServiceResultListener implements OnIabResultListener {
    public final BroadcastBillingService service;

    public ServiceResultListener(BroadcastBillingService service) {
        this.service = service;
    }

    @Override
    public void onResult(Intent intent) {
        // Replies that reach a disposed service are dropped.
        if (service.disposed || intent.getAction() == null) return;
        String action = intent.getAction();
        // Only the ping reply sets setupDone; the other replies leave that flag alone.
        if (action.equals("ir.mservices.market.ping.iab")) {
            service.setupDone = true;
            // The listener holder may be null or hand back null; either way the support check is
            // skipped without error.
            ReceiverConnectedListener listener = service.connectionListener == null ? null : service.connectionListener.get();
            if (listener != null) listener.checkBillingV3Support();
        } else if (action.equals("ir.mservices.market.billingSupport.iab")) {
            service.onBillingSupportResult(intent);
        } else if (action.equals("ir.mservices.market.purchase.iab")) {
            service.onPurchaseResult(intent);
        } else if (action.equals("ir.mservices.market.consume.iab")
                || action.equals("ir.mservices.market.getPurchase.iab")
                || action.equals("ir.mservices.market.skuDetail.iab")) {
            // Consume, purchase-list and SKU-detail replies share one handler, which tells them
            // apart itself.
            service.onReply(intent);
        }
    }
}
