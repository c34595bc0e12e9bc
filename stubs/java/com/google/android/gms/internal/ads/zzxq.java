// Stand-in for Mobile Ads' rewarded video mediation adapter (obfuscated zzxq).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface zzxq {

    boolean isInitialized() throws RemoteException;

    boolean e1() throws RemoteException;

    void Y0(IObjectWrapper context, Object listener, List<String> keys) throws RemoteException;
}
