// Stand-in for Mobile Ads' PublisherAdView: e is its view helper.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.internal.ads.zzly;

public class PublisherAdView {

    public zzly e;
}
