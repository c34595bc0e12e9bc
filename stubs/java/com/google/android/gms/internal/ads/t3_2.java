// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public interface t3_2 {
    void a(u3_2 p0) throws android.os.RemoteException;
}
