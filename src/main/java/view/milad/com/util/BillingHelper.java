/*
 * Guards every billing call and turns the service's replies into results. queryInventory pages
 * through owned in-app purchases using the continuation token and keeps only those whose signature
 * verifies against signatureBase64. It can then look up details for the owned SKUs plus moreSkus.
 * consume runs on the calling thread, while consumeAsync wraps one purchase in a list and hands it
 * to a ConsumeTask on a new thread, together with a Handler made on the calling thread. Each of
 * these needs a service whose setup is done and a helper not yet disposed; dispose flags the
 * helper and the service and unbinds.
 */
package view.milad.com.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import app.ads.callbacks.AdTask;

import app.billing2.IabResult;
import app.billing2.IabResultException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import security.SignatureVerifier;

/**
 * Holds the billing service in use (bound or broadcast) with the app's key, and runs the inventory
 * and consume work that the PaymentActivity requests. The inventory is an AdTask whose payload map
 * holds each SKU's details (JSON text) and whose extra map holds the owned purchases, by SKU.
 */
public class BillingHelper {

    /**
     * These four interfaces have no methods and serve only as types. The purchase listener is cast
     * to PaymentActivity where results are delivered.
     */
    public interface SetupFinishedListener {
    }

    public interface PurchaseFinishedListener {
    }

    public interface QueryInventoryListener {
    }

    public interface PurchaseUpdateListener {
    }

    public interface ConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List purchases, List<IabResult> results);
    }

    public Context context;
    public Logger logger = new Logger();
    /**
     * Assigned from outside with either the bound or the broadcast implementation. It stays null
     * until then, which checkSetupDone rejects.
     */
    public BillingServiceBase service;
    public int requestCode;
    public String signatureBase64;
    /**
     * Once true it stays true; consume, consumeAsync and queryInventory all check it first.
     */
    public boolean disposed = false;

    public BillingHelper(Context ctx, String base64PublicKey) {
        context = ctx;
        signatureBase64 = base64PublicKey;
    }

    public void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
    }

    /**
     * Rejects a missing service as well as one whose setup has not finished, logging the operation
     * name before throwing.
     */
    public void checkSetupDone(String operation) {
        if (service == null || !service.setupDone) {
            logger.logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    public void consumeAsync(Purchase purchase, QueryInventoryListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        // new Handler() binds to the calling thread's looper, so consumeAsync must be called from
        // a thread that has one, such as the main thread.
        new Thread(new ConsumeTask(this, purchases, listener, new Handler(), null)).start();
    }

    public void consume(Purchase purchase) throws IabResultException {
        checkNotDisposed();
        checkSetupDone("consume");
        // Runs on the calling thread. With the broadcast service it blocks until the market
        // replies.
        service.consumeItem(context, purchase);
    }

    public AdTask queryInventory(boolean querySkuDetails, List moreSkus) throws IabResultException {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        AdTask inventory = new AdTask();
        // Both maps come from the new AdTask and are filled in place; the returned task carries
        // them.
        Map<String, String> details = (Map<String, String>) inventory.payload;
        Map<String, Purchase> owned = (Map<String, Purchase>) inventory.extra;
        String packageName = context.getPackageName();
        try {
            String continueToken = null;
            do {
                // Uses API version 3 and in-app items only; a null continueToken asks for the
                // first page.
                Bundle ownedItems = service.queryPurchases(3, packageName, "inapp", continueToken);
                int response = service.getResponseCodeFromBundle(ownedItems);
                if (response != 0) {
                    throw new IabResultException(response, "Error refreshing inventory (querying owned items).");
                }
                ArrayList<String> dataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // A null dataList adds nothing for that page. signatureList is read at the same
                // index, so the two lists are taken to line up.
                for (int i = 0; dataList != null && i < dataList.size(); i++) {
                    // A purchase that fails verification is logged and left out, so it never
                    // reaches owned.
                    if (SignatureVerifier.verifyPurchase(signatureBase64, dataList.get(i), signatureList.get(i))) {
                        Purchase purchase = new Purchase("inapp", dataList.get(i), signatureList.get(i));
                        // Keyed by SKU, so a later entry for the same SKU replaces an earlier one.
                        owned.put(purchase.sku, purchase);
                    } else {
                        logger.logError("Purchase signature verification FAILED for " + dataList.get(i));
                    }
                }
                // Paging continues while the token is non-empty; a null or empty token ends the
                // loop.
                continueToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
            } while (continueToken != null && !continueToken.isEmpty());

            if (querySkuDetails) {
                ArrayList<String> skus = new ArrayList<>(owned.keySet());
                if (moreSkus != null) {
                    // Owned SKUs come first, then any moreSkus not already present. For example,
                    // owned [a] with moreSkus [a, b] queries [a, b].
                    for (Object sku : moreSkus) {
                        if (!skus.contains(sku)) skus.add((String) sku);
                    }
                }
                // With nothing to look up, the detail call is skipped and details stays empty.
                if (!skus.isEmpty()) {
                    Bundle query = new Bundle();
                    query.putStringArrayList("ITEM_ID_LIST", skus);
                    Bundle skuDetails = service.querySkuDetails(3, packageName, "inapp", query);
                    int response = service.getResponseCodeFromBundle(skuDetails);
                    if (response != 0) {
                        throw new IabResultException(response, "Error refreshing inventory (querying prices of items).");
                    }
                    ArrayList<String> detailsList = skuDetails.getStringArrayList("DETAILS_LIST");
                    for (int i = 0; detailsList != null && i < detailsList.size(); i++) {
                        // Each entry is keyed by its productId and stores the full JSON text. A
                        // detail without productId throws JSONException, which becomes code -1002.
                        details.put(new JSONObject(detailsList.get(i)).getString("productId"), detailsList.get(i));
                    }
                }
            }
        } catch (RemoteException e) {
            // Service and parse failures map to the helper's own negative codes, -1001 and -1002,
            // which getResponseDesc also names.
            throw new IabResultException(-1001, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabResultException(-1002, "Error parsing JSON response while refreshing inventory.", e);
        }
        return inventory;
    }

    public void dispose() {
        logger.logDebug("Disposing.");
        // disposed is set before unbinding, so later calls fail in checkNotDisposed. A helper that
        // never got a service only sets this flag.
        disposed = true;
        if (service != null) {
            service.disposed = true;
            service.unbindService(context);
        }
    }

    /**
     * Market codes 0 to 8 and the helper's negative codes map to "code:text". Any other code, such
     * as -1007, becomes "-1007:Unknown".
     */
    public static String getResponseDesc(int code) {
        switch (code) {
            case 0: return "0:OK";
            case 1: return "1:User Canceled";
            case 2: return "2:Unknown";
            case 3: return "3:Billing Unavailable";
            case 4: return "4:Item unavailable";
            case 5: return "5:Developer Error";
            case 6: return "6:Error";
            case 7: return "7:Item Already Owned";
            case 8: return "8:Item not owned";
            case -1001: return "-1001:Remote exception during initialization";
            case -1002: return "-1002:Bad response received";
            case -1003: return "-1003:Purchase signature verification failed";
            case -1004: return "-1004:Send intent failed";
            case -1005: return "-1005:User cancelled";
            case -1006: return "-1006:Unknown purchase response";
            case -1008: return "-1008:Unknown error";
            default: return code + ":Unknown";
        }
    }
}
