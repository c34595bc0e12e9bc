// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzadb {
    public static zzadb d(Object p0, Object p1) { return new zzadb(); }
    public void b(Throwable p0, String p1) { }
}
