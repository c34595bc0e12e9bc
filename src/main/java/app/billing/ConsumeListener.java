/*
 * Callbacks for the start and outcome of an asynchronous purchase consume.
 */
package app.billing;

import app.billing2.IabResult;

import view.milad.com.util.Purchase;

public interface ConsumeListener {
	
    public void onConsumeStarted();
    
    public void onConsumeFinished(IabResult result, Purchase info);
}
