/*
 * Sets up billing through broadcasts to a specific market app. If that app is installed with a
 * version code above 900, this registers a result receiver, sends a ping and stores a
 * V3SupportCheck as the service's connection listener. Otherwise it reports setup failure at once
 * with code 3.
 */
package view.milad.com.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.billing.PaymentActivity;

import callbacks.ServiceConnector;

import app.billing2.IabResult;

import iab.ServiceResultListener;

import java.lang.ref.WeakReference;

public class MarketReceiverConnector implements ServiceConnector
{
    public final BillingHelper helper;
    public final BillingHelper.SetupFinishedListener listener;

    public MarketReceiverConnector(BillingHelper helper, BillingHelper.SetupFinishedListener listener)
    {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void connectToReceiver()
    {
        boolean canConnectToReceiver = false;

        V3SupportCheck check = new V3SupportCheck(helper, listener);

        Context context = helper.context;
        BroadcastBillingService service = new BroadcastBillingService(context, helper.logger, helper.signatureBase64);

        try
        {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("ir.mservices.market", 0);
            // From Android P on, the long version code is used, cast to int; older releases read
            // versionCode. For example, 901 connects, while 900 and below take the failure path.
            int version = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int)pInfo.getLongVersionCode() : pInfo.versionCode);

            if (version > 900)
            {
                // The receiver joins IABReceiver's shared list before the ping is broadcast, so
                // any reply that IABReceiver relays already has a listener to reach.
                ServiceResultListener receiver = new ServiceResultListener(service);
                service.resultListener = receiver;

                synchronized(IABReceiver.listenerLock)
                {
                    IABReceiver.listeners.add(receiver);
                }

                Intent pingIntent = service.createIntent();
                pingIntent.setAction("ir.mservices.market.ping");
                context.sendBroadcast(pingIntent);

                service.connectionListener = new WeakReference<>(check);
                canConnectToReceiver = true;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // market app is not installed
        }

        helper.logger.logDebug("canConnectToReceiver = " + canConnectToReceiver);

        // helper.service is replaced on both paths, so a service from an earlier setup is dropped.
        // Failure goes straight to the listener, which must be a PaymentActivity.
        if (canConnectToReceiver)
        {
            helper.service = service;
        }
        else
        {
            helper.service = null;
            IabResult r = new IabResult(3, "Billing service unavailable on device.");
            ((PaymentActivity)listener).onSetupResult(r);
        }
    }
}
