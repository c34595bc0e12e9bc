/*
 * Turns the support check's response code into an IabResult for the PaymentActivity listener. A
 * code of 0 gives a success result; any other code is passed on with an error message.
 */
package view.milad.com.util;

import app.billing.PaymentActivity;

import callbacks.SupportCheckListener;

import app.billing2.IabResult;

public class SetupFinishedCallback implements SupportCheckListener
{
    public final BillingHelper.SetupFinishedListener listener;

    public SetupFinishedCallback(BillingHelper helper, BillingHelper.SetupFinishedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onSetupFinished(int response)
    {
        // With no listener, the response is dropped.
        if (listener == null)
            return;

        if (response != 0)
        {
            IabResult r = new IabResult(response, "Error checking for billing v3 support.");
            ((PaymentActivity)listener).onSetupResult(r);
            return;
        }

        IabResult r = new IabResult(0, "Setup successful.");
        ((PaymentActivity)listener).onSetupResult(r);
    }
}
