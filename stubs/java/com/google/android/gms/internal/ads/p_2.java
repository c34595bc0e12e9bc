// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

/** An ad web view; G is the height asked for by the ad. */
public class p_2 extends View {
    public int G;

    public p_2(Context context) {
        super(context);
    }
}
