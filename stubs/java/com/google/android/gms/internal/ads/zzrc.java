// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzrc {
    public void p0(zzos p0, String p1) throws android.os.RemoteException { }
}
