// Stand-in for Mobile Ads' mediation adapter (obfuscated zzxn).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzxn {

    void destroy() throws RemoteException;
}
