package app.billing2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import connection.ConnectionCallback;

import debug.Logger;

import view.milad.com.util.BillingHelper;
import view.milad.com.util.BillingService;
import view.milad.com.util.HelperConnectionCallback;
import view.milad.com.util.SupportCheckCallback;

/**
 * Stores the bound billing service and then checks billing support for the app's package.
 */
public class BillingServiceConnection implements ServiceConnection {
  public final BillingService helper;
  public final ConnectionCallback listener;
  
  public BillingServiceConnection(BillingService helper, ConnectionCallback listener) {
    this.helper = helper;
    this.listener = listener;
  }
  
  @Override
  public void onServiceConnected(ComponentName name, final IBinder service) {
    Logger logger = helper.logger;
    if (logger.enabled) Log.d((String) logger.tag, "Billing service connected.");
    // A disposed helper ignores the binder: no service is stored and no setup check starts.
    if (helper.disposed) return;
    
    helper.connecting = true;
    helper.service = IInAppBillingService.Stub.asInterface(service);
    // The listener must be a HelperConnectionCallback, or this cast throws ClassCastException.
    HelperConnectionCallback callback = (HelperConnectionCallback) listener;
    BillingHelper billingHelper = callback.helper;
    BillingHelper.SetupFinishedCallback setupListener = callback.setupListener;
    String packageName = billingHelper.context.getPackageName();
    // Support is checked for this app's own package; SupportCheckCallback gets the result with
    // setupListener.
    billingHelper.marketConnector.isBillingSupported(3, packageName, new SupportCheckCallback(billingHelper, setupListener));
  }
  
  @Override
  public void onServiceDisconnected(ComponentName name) {
    Logger logger = helper.logger;
    if (logger.enabled) Log.d((String) logger.tag, "Billing service disconnected.");
    // Clears the binder so later calls see no bound service; the disposed and connecting flags
    // stay unchanged.
    helper.service = null;
  }
}
