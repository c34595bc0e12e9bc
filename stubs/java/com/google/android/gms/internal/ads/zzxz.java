// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzxz {
    public boolean H() throws android.os.RemoteException { return false; }
    public void y(com.google.android.gms.dynamic.ObjectWrapper p0) throws android.os.RemoteException { }
}
