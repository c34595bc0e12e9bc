// Stand-in for Mobile Ads' ad manager (obfuscated zzxt): X shows an ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzxt {

    void X(zzyf parcel) throws RemoteException;
}
