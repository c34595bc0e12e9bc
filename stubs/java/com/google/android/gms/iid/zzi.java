// Stand-in for Play Services InstanceID's service connection (obfuscated zzi): e is its service.
package com.google.android.gms.iid;

public class zzi {

    public zze e;
}
