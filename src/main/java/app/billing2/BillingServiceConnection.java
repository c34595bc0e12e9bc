package app.billing2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import callbacks.ServiceConnector;

import logging.Logger;

import view.milad.com.util.BillingHelper;
import view.milad.com.util.BillingService;
import view.milad.com.util.MarketReceiverConnector;
import view.milad.com.util.SetupFinishedCallback;

/**
 * Stores the bound billing service and then checks billing support for the app's package.
 */
public class BillingServiceConnection implements ServiceConnection {
  public final BillingService billingService;
  public final ServiceConnector listener;
  
  public BillingServiceConnection(BillingService billingService, ServiceConnector listener) {
    this.billingService = billingService;
    this.listener = listener;
  }
  
  @Override
  public void onServiceConnected(ComponentName name, final IBinder service) {
    Logger logger = billingService.logger;
    if (logger.debugEnabled) Log.d(logger.tag, "Billing service connected.");
    // A disposed billing service ignores the binder: no service is stored and no setup check starts.
    if (billingService.disposed) return;
    
    billingService.setupDone = true;
    billingService.service = IInAppBillingService.Stub.asInterface(service);
    // The listener must be a MarketReceiverConnector, or this cast throws ClassCastException.
    MarketReceiverConnector callback = (MarketReceiverConnector) listener;
    BillingHelper billingHelper = callback.helper;
    BillingHelper.SetupFinishedListener setupListener = callback.listener;
    String packageName = billingHelper.context.getPackageName();
    // Support is checked for this app's own package; SetupFinishedCallback gets the result with
    // setupListener.
    billingHelper.service.checkBillingSupport(3, packageName, new SetupFinishedCallback(billingHelper, setupListener));
  }
  
  @Override
  public void onServiceDisconnected(ComponentName name) {
    Logger logger = billingService.logger;
    if (logger.debugEnabled) Log.d(logger.tag, "Billing service disconnected.");
    // Clears the binder so later calls see no bound service; the disposed and setupDone flags
    // stay unchanged.
    billingService.service = null;
  }
}
