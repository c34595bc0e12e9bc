/*
 * When called, asks the helper's current billing service whether API version 3 is supported for
 * this app's package, and SetupFinishedCallback passes the answer on. helper.service must already
 * be set.
 */
package view.milad.com.util;

import callbacks.ReceiverConnectedListener;

public class V3SupportCheck implements ReceiverConnectedListener
{
    public final BillingHelper helper;
    public final BillingHelper.SetupFinishedListener listener;

    @Override
    public void checkBillingV3Support()
    {
        String packageName = helper.context.getPackageName();
        helper.service.checkBillingSupport(3, packageName,
                new SetupFinishedCallback(helper, listener));
    }

    public V3SupportCheck(BillingHelper helper, BillingHelper.SetupFinishedListener listener)
    {
        this.helper = helper;
        this.listener = listener;
    }
}
