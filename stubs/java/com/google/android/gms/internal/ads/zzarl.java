// Stand-in for Mobile Ads' video player host (obfuscated zzarl): e is its web view.
package com.google.android.gms.internal.ads;

public final class zzarl {

    public zzaqw e;
}
