// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public static boolean getIsAdIdFakeForDebugLogging(android.content.Context p0) throws java.io.IOException, com.google.android.gms.common.GooglePlayServicesNotAvailableException, com.google.android.gms.common.GooglePlayServicesRepairableException { return false; }
}
