// Stand-in for Mobile Ads' ad manager (obfuscated zzks): Y1 = its view, wrapped.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzks {

    IObjectWrapper Y1() throws RemoteException;
}
