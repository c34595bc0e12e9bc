// Stand-in for Mobile Ads' ad loader with a timeout (obfuscated zzabh): h receives responses under lock j.
package com.google.android.gms.internal.ads;

public abstract class zzabh {

    public final Object j = new Object();
    public zzaif h;

    public abstract void f();
}
