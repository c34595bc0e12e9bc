// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class zzakk {
    /** Posts to the main thread. */
    public static final Handler h = new Handler(Looper.getMainLooper());
    public boolean b;
}
