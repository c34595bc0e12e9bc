/*
 * Base for a billing backend. Subclasses supply the support check, the purchase and SKU queries,
 * the purchase flow, consumption and unbinding. This class holds the shared logger and state flags
 * and decodes the RESPONSE_CODE value that replies carry in a bundle or in intent extras.
 */
package view.milad.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import callbacks.SupportCheckListener;

import app.billing2.IabResultException;

import logging.Logger;

public abstract class BillingServiceBase {

    public Logger logger;
    public BillingServiceBase(Logger logger)
    {
        this.logger = logger;
    }
    public boolean asyncInProgress = false;

    // (support v3 or unsupported)
    public abstract void checkBillingSupport(int apiVersion, String packageName, SupportCheckListener callback);

    public boolean setupDone = false;
    public boolean disposed = false;
    public String itemType;

    // Empty hook that subclasses may override
    public void onDisposed()
    {
    }

    /**
     * A missing RESPONSE_CODE entry returns 0 and is logged only when debug logging is on. A Long
     * is narrowed by an int cast. Any other type is logged twice and then ends the call with a
     * RuntimeException.
     */
    public int getResponseCodeFromBundle(Bundle bundle)
    {
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null)
        {
            if (logger.debugEnabled)
                Log.d(logger.tag, "Bundle with null response code, assuming OK (known issue)");
            return 0;
        }
        else if (code instanceof Integer)
            return ((Integer)code).intValue();
        else if (code instanceof Long)
            return (int)((Long)code).longValue();
        else
        {
            logger.logError("Unexpected type for bundle response code.");
            logger.logError(code.getClass().getName());
            throw new RuntimeException("Unexpected type for bundle response code: " + code.getClass().getName());
        }
    }
    /**
     * Decodes the same way as the bundle version, but reads the intent's extras, and a missing
     * code is always logged as an error.
     */
    public int getResponseCodeFromIntent(Intent i)
    {
        Object code = i.getExtras().get("RESPONSE_CODE");
        if (code == null)
        {
            logger.logError("Intent with no response code, assuming OK (known issue)");
            return 0;
        }
        else if (code instanceof Integer)
            return ((Integer)code).intValue();
        else if (code instanceof Long)
            return (int)((Long)code).longValue();
        else
        {
            logger.logError("Unexpected type for intent response code.");
            logger.logError(code.getClass().getName());
            throw new RuntimeException("Unexpected type for intent response code: " + code.getClass().getName());
        }
    }
    public void logWarning(String message)
    {

    }

    public abstract Bundle queryPurchases(int apiVersion, String packageName, String itemType, String continuationToken) throws RemoteException;
    public abstract Bundle querySkuDetails(int apiVersion, String packageName, String itemType, Bundle bundle) throws RemoteException;
    public BillingHelper.PurchaseFinishedListener purchaseListener;

    public abstract void launchPurchaseFlow(Context context, Activity activity, String sku, String itemType, int requestCode, BillingHelper.PurchaseFinishedListener listener, String extraData);
    public abstract void consumeItem(Context context, Purchase purchaseData) throws IabResultException;

    public abstract void unbindService(Context context);
}
