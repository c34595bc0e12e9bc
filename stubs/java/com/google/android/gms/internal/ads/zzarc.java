// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzarc {
    public static zzaqw a(android.content.Context p0, zzasi p1, String p2, boolean p3, boolean p4, zzci p5, Object p6, Object p7, Object p8, Object p9, Object p10) { return null; }
}
