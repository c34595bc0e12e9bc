// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.util.Log;
import java.util.Arrays;

public class zzapi {
    public zzapg j;
    public long o;
    public void j(String p0, String... p1) { }

    public static int u;
}
