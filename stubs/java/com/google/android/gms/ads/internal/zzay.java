// Stand-in for Mobile Ads' rewarded ad manager (obfuscated zzay): e = its context.
package com.google.android.gms.ads.internal;

import android.content.Context;

public class zzay {

    public Context e;
}
