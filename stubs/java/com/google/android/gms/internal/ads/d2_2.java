// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public class d2_2 implements ads.internal.util.Transformer {
    public d2_2() {}
    public Object transform(Object p0) { return null; }
}
