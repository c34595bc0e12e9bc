/*
 * Activity base that drives in-app billing through a BillingHelper: it binds the market app's
 * billing service, then runs inventory queries, purchases and consumes. setupState gates every
 * request: 1 while setup runs, 2 when ready, 3 once a request has been started, 0 after failure or
 * reset. Each request stores its arguments before trying; if the helper is missing or not set up,
 * the exception restarts setup, and onSetupResult or handlePurchaseResult later call resumePending
 * to replay the stored request. Purchase results come back through onActivityResult, which checks
 * the signature and routes each outcome to handlePurchaseResult. Subclasses must supply
 * onSetupFailed.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import app.billing2.BillingServiceConnection;
import app.billing2.IabResult;
import app.ui.TrackedActivity;

import java.util.List;

import org.json.JSONException;

import logging.Logger;

import security.SignatureVerifier;

import view.milad.com.activity.Factor;
import view.milad.com.payment.PayModel;
import view.milad.com.util.BillingHelper;
import view.milad.com.util.BillingService;
import view.milad.com.util.BillingServiceBase;
import view.milad.com.util.InventoryRefreshTask;
import view.milad.com.util.Purchase;
import view.milad.com.util.MarketReceiverConnector;

public abstract class PaymentActivity extends TrackedActivity implements 
	BillingHelper.SetupFinishedListener, BillingHelper.PurchaseFinishedListener, BillingHelper.QueryInventoryListener, BillingHelper.PurchaseUpdateListener
{
	/**
	 * Every request method returns early while this is 3; only handlePurchaseResult and a
	 * successful setup set it back to 2.
	 */
	public int setupState;
	/**
	 * Must be assigned before startSetup, since the helper is built with whatever value this holds
	 * at that moment.
	 */
	public String publicKey;
    public BillingHelper billingHelper;
    public PayModel payModel;
    public PurchaseListener payListener;
    /**
     * Stored request arguments are kept so a request that failed for lack of setup can be replayed
     * by resumePending.
     */
    public List<String> pendingSkus;
    public InventoryListener inventoryListener;
	public Purchase purchase;
	public ConsumeListener consumeListener;
	
	
	public PaymentActivity() {
		publicKey = "";
		setupState = 0;
		payModel = null;
		payListener = null;
		pendingSkus = null;
	}
    
	
	public abstract void onSetupFailed(IabResult result);
	
	
	public final void startSetup() {
		// Returning while state is 1 keeps a second call from disposing the helper whose bind is
		// still pending.
		if (setupState == 1) return;
		setupState = 1;
        // The previous helper is disposed and replaced rather than reused.
        disposeHelper();
		billingHelper = new BillingHelper(this, publicKey);
		BillingHelper helper = billingHelper;
		helper.checkNotDisposed();
		helper.logger.debugEnabled = true;
		helper.checkNotDisposed();
		// Throws if the new helper already holds a service.
		if (helper.service != null) {
			throw new IllegalStateException("IAB helper is already set up.");
		}
		Logger logger = helper.logger;
		if (logger.debugEnabled) {
			Log.d(logger.tag, "Starting in-app billing setup.");
		}
		BillingService service = new BillingService(helper.logger);
		// The connector wraps the helper and this activity; it goes into the service connection
		// and is also invoked directly on each failure path below.
		MarketReceiverConnector callback = new MarketReceiverConnector(helper, this);
		helper.service = service;
		Context context = helper.context;
		if (logger.debugEnabled) {
			Log.d(logger.tag, "Starting in-app billing setup.");
		}
		service.serviceConnection = new BillingServiceConnection(service, callback);
		// The bind intent is limited to the market app's package, so only that app's billing
		// service can answer it.
		Intent intent = new Intent("ir.mservices.market.InAppBillingService.BIND");
		intent.setPackage("ir.mservices.market");
		List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
		// Binding is tried only when some service matches the intent; with no match control falls
		// through to the failure path at the end.
		if (services != null && !services.isEmpty()) {
			try {
				// A false return is reported as failure at once.
				if (!context.bindService(intent, service.serviceConnection, Context.BIND_AUTO_CREATE)) {
					callback.connectToReceiver();
				}
				// After a successful bind the outcome arrives later through the service
				// connection, so nothing more happens here.
				return;
			} catch (Exception e) {
				// binding threw, so the setup is reported as failed below
			}
		}
		// Reached when no service matched the intent or bindService threw.
		Logger serviceLogger = service.logger;
		if (serviceLogger.debugEnabled) {
			Log.d(serviceLogger.tag, "Billing service can't connect. result = false");
		}
		callback.connectToReceiver();
	}
	
	
	public void queryInventory(List<String> skus, InventoryListener listener) {
		// Ignored while another request is in flight; the skus and listener are stored first so a
		// failure here can be replayed.
		if (setupState == 3) return;
		pendingSkus = skus;
		inventoryListener = listener;
		try {
			BillingHelper helper = billingHelper;
			Handler handler = new Handler();
			helper.checkNotDisposed();
			// Throws if setup hasn't completed; the catch then restarts setup, and onSetupResult
			// replays the query through resumePending.
			helper.checkSetupDone("queryInventory");
			helper.service.logWarning("refresh inventory");
			// The refresh runs on a background thread; a Handler tied to the calling thread's
			// looper is handed to the task along with this activity as listener.
			new Thread(new InventoryRefreshTask(helper, true, skus, this, handler)).start();
			// State becomes 3 only after the thread starts, so a throw above leaves it unchanged
			// for the retry.
			setupState = 3;	
			listener.onInventoryRequested();
		} catch (Exception e) {
			startSetup();
		}
	}
	
	
	public void launchPurchase(PayModel model, PurchaseListener listener) {
		if (setupState == 3) return;
		payModel = model;
		payListener = listener; 
		try {
			BillingHelper helper = billingHelper;
			String planID = model.getPlanID();
			// The model's string form is sent as the purchase payload.
			String payload = model.toString();
			helper.checkNotDisposed();
			helper.checkSetupDone("launchPurchaseFlow");
			// Recorded on the helper so onActivityResult recognises this flow's result by matching
			// request code 10001.
			helper.requestCode = 10001;
			helper.service.launchPurchaseFlow(helper.context, this, planID, "inapp", 10001, this, payload);
			setupState = 3;
			
			// handlePurchaseResult removes this entry again unless the purchase succeeded with
			// purchase data.
			Factor.purchaseTracker.addRequest("PayPurchase");
		} catch (Exception e) {
			startSetup();
		} 
	}
	
	public void consume(Purchase itemInfo, ConsumeListener listener) {
		if (setupState == 3) return;
		purchase = itemInfo;
		consumeListener = listener;
		try {
			// If billingHelper is null this call throws and the catch restarts setup, with the
			// purchase kept for replay.
			billingHelper.consumeAsync(itemInfo, this);
			setupState = 3;
			listener.onConsumeStarted();
		} catch (Exception e) {
			startSetup();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Disposing here releases the helper when the activity goes away.
		disposeHelper();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without a helper the result is dropped entirely, not even passed to super.
		if (billingHelper == null) return;
		BillingHelper helper = billingHelper;
		boolean handled;
		if (requestCode != helper.requestCode) {
			handled = false;
		} else {
			helper.checkNotDisposed();
			helper.checkSetupDone("handleActivityResult");
			BillingServiceBase service = helper.service;
			String signatureBase64 = helper.signatureBase64;
			service.onDisposed();
			// Null data yields an error result with no purchase; the check at the end of this
			// method then also restarts setup.
			if (data == null) {
				service.logger.logError("Null data in IAB activity result.");
				IabResult result = new IabResult(-1002, "Null data in IAB result");
				if (service.purchaseListener != null) {
					((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, null);
				}
			} else {
				int responseCode = service.getResponseCodeFromIntent(data);
				String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
				String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
				Logger logger = service.logger;
				// resultCode -1 is RESULT_OK; a purchase counts only when that and a zero billing
				// response occur together.
				if (resultCode == -1 && responseCode == 0) {
					if (logger.debugEnabled) {
						Log.d((String) logger.tag, "Successful resultCode from purchase activity.");
					}
					logger.logDebug("Purchase data: " + purchaseData);
					logger.logDebug("Data signature: " + dataSignature);
					logger.logDebug("Extras: " + data.getExtras());
					logger.logDebug("Expected item type: " + service.itemType);
					if (purchaseData != null && dataSignature != null) {
						Purchase purchaseInfo;
						try {
							// Parsing can throw JSONException, which is reported as a parse
							// failure with no purchase.
							purchaseInfo = new Purchase(service.itemType, purchaseData, dataSignature);
							String sku = purchaseInfo.sku;
							// The signature is checked against the helper's key; on a mismatch the
							// parsed purchase is still passed along with the error result.
							if (!SignatureVerifier.verifyPurchase(signatureBase64, purchaseData, dataSignature)) {
								logger.logError("Purchase signature verification FAILED for sku " + sku);
								IabResult result = new IabResult(-1003, "Signature verification failed for sku " + sku);
								if (service.purchaseListener != null) {
									((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, purchaseInfo);
								}
							} else {
								if (logger.debugEnabled) {
									Log.d((String) logger.tag, "Purchase signature successfully verified.");
								}
								if (service.purchaseListener != null) {
									IabResult result = new IabResult(0, "Success");
									((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, purchaseInfo);
								}
							}
						} catch (JSONException e) {
							logger.logError("Failed to parse purchase data.");
							e.printStackTrace();
							IabResult result = new IabResult(-1002, "Failed to parse purchase data.");
							if (service.purchaseListener != null) {
								((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, null);
							}
						}
					} else {
						logger.logError("BUG: either purchaseData or dataSignature is null.");
						logger.logDebug("Extras: " + data.getExtras().toString());
						IabResult result = new IabResult(-1008, "IAB returned null purchaseData or dataSignature");
						if (service.purchaseListener != null) {
							((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, null);
						}
					}
				} else if (resultCode == -1) {
					logger.logDebug("Result code was OK but in-app billing response was not OK: "
							+ BillingHelper.getResponseDesc(responseCode));
					if (service.purchaseListener != null) {
						IabResult result = new IabResult(responseCode, "Problem purchasing item.");
						((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, null);
					}
				} else if (resultCode == 0) {
					logger.logDebug("Purchase canceled - Response: " + BillingHelper.getResponseDesc(responseCode));
					IabResult result = new IabResult(-1005, "User canceled.");
					if (service.purchaseListener != null) {
						((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, null);
					}
				} else {
					logger.logError("Purchase failed. Result code: " + resultCode + ". Response: "
							+ BillingHelper.getResponseDesc(responseCode));
					IabResult result = new IabResult(-1006, "Unknown purchase response.");
					if (service.purchaseListener != null) {
						((PaymentActivity) service.purchaseListener).handlePurchaseResult(result, null);
					}
				}
			}
			handled = true;
		}
		if (!handled) {
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			// Example: null data led handlePurchaseResult to set state 2; since 2 > 0 the state
			// drops to 0 and setup starts again.
			if (data == null && setupState > 0) {
				setupState = 0;
				startSetup();
			}
		}
	}
	
	/**
	 * billingHelper ends up null either way, so later activity results are dropped and request
	 * methods throw into startSetup.
	 */
	public void disposeHelper() {
		if (billingHelper != null) {
			billingHelper.dispose();
		}
		billingHelper = null;
	}
	
	/**
	 * Replays at most one stored request, preferring inventory, then purchase, then consume; each
	 * replay passes through the state-3 guard again.
	 */
	public final void resumePending() {
		if (pendingSkus != null) {
			queryInventory(pendingSkus, inventoryListener);
		} else if (payModel != null && payListener != null) {
			launchPurchase(payModel, payListener);
		} else if (purchase != null && consumeListener != null) {
			consume(purchase, consumeListener);
		}
	}
	
	

	/**
	 * payListener must be a Factor instance, or this cast throws ClassCastException.
	 */
	public void handlePurchaseResult(IabResult result, Purchase info) {
		setupState = 2;
		Factor activty = (Factor) payListener;
		// Failure tells the activity; success with a purchase submits it; success without a
		// purchase only shows a short toast.
		if (result.isFailure()) {
			Factor.purchaseTracker.removeRequest("PayPurchase");
			activty.onPurchaseFailed();
		} else if (result.isSuccess() && info != null) 
		{
			activty.submitPurchase(info);
		} else {
			
			Toast.makeText(activty, "خرید انجام نشد", Toast.LENGTH_SHORT).show();
			Factor.purchaseTracker.removeRequest("PayPurchase"); 
		}
		// Purchase arguments are cleared before resumePending so the finished purchase isn't
		// launched again.
		payModel = null;
		payListener = null;
		resumePending();
	}
	
	public void onSetupResult(IabResult result) {
		// Resetting to 0 keeps a later startSetup call from being blocked by the state-1 guard.
		if (!result.isSuccess()) {
			setupState = 0;
			onSetupFailed(result);
		} else {
			BillingHelper helper = billingHelper;
			if (helper == null)
				return;
			// A success while setup is not yet marked done leaves state unchanged, so nothing is
			// replayed.
			if (helper.service.setupDone) 
			{
				setupState = 2;
				resumePending();
			}
		}
	}
    
}
