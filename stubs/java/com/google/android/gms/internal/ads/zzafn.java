// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class zzafn {
    public zzaej M5(zzaef request) {
        return null;
    }
}
