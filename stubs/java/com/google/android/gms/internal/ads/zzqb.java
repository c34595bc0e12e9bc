// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzqb {
    void F0(zzoq ad) throws RemoteException;
}
