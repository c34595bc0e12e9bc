// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzadz {
    public zzadz.ResponseSink f;
    public void a() { }
    public static class ResponseSink {
        public void w0(zzaej p0) { }
    }
}
