// Stand-in for Mobile Ads' ad response listener (obfuscated zzaeq).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzaeq {

    void w0(zzaej response) throws RemoteException;
}
