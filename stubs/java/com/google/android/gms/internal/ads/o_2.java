// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

/** An ad web view; F is the height asked for by the ad. */
public class o_2 extends View {
    public int F;

    public o_2(Context context) {
        super(context);
    }
}
