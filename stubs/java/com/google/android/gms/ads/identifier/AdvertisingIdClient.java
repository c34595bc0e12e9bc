// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import java.io.IOException;

public class AdvertisingIdClient {
    /**
     * This stub always returns false, whereas the Play Services method asks its advertising id
     * service.
     */
    public static boolean getIsAdIdFakeForDebugLogging(android.content.Context p0) throws java.io.IOException, com.google.android.gms.common.GooglePlayServicesNotAvailableException, com.google.android.gms.common.GooglePlayServicesRepairableException { return false; }

    public AdvertisingIdClient(Context context, long timeoutMs, boolean a, boolean b) {
    }

    public void h(boolean wait) throws IOException, GooglePlayServicesNotAvailableException,
            GooglePlayServicesRepairableException {
        throw new GooglePlayServicesNotAvailableException();
    }
}
