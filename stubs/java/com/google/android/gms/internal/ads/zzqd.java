// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzqd {
    void C0(zzov ad) throws RemoteException;
}
