// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzrc {
    public void p0(zzos p0, String p1) throws android.os.RemoteException { }

    /** A custom-template ad arrived; no ad is served here. */
    public void J4(zzos ad) throws RemoteException {
    }

    /** A custom-template ad arrived; no ad is served here. */
    public void J4(zzqs ad) throws RemoteException {
    }
}
