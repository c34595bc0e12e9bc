// Stand-in for Mobile Ads' ad request client (obfuscated zzafa): h receives responses, l is its JavaScript engine.
package com.google.android.gms.internal.ads;

public final class zzafa {

    public static zzaky q = new zzaky();
    public zzafd h;
    public zzakx l;
}
