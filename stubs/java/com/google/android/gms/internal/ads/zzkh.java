// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzkh {
    public void X(int p0) throws android.os.RemoteException { }
}
