// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzsf {

    /** The file of a cache request. No cache service is reachable here, so the call fails. */
    public android.os.ParcelFileDescriptor a(zzsg request) throws android.os.RemoteException {
        throw new android.os.RemoteException("No cache service");
    }
}
