// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzasi {
    public static zzasi b() { return null; }

    public final int width;

    public final int height;

    public final int kind;

    public zzasi(int kind, int width, int height) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }
}
