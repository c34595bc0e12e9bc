// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

public class zza {
    public zzbw j;
    public Object p;
    public com.google.android.gms.internal.ads.zzrc y3(Object p0) throws android.os.RemoteException { return null; }
}
