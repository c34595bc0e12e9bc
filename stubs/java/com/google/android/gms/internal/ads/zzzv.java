// Stand-in for Mobile Ads' ad overlay host (obfuscated zzzv): a = its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzzv {

    public Context a;
}
