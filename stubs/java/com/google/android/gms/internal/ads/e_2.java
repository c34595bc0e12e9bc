// Stand-in for Mobile Ads' engine-failure callback (obfuscated e_2) of an ad request.
package com.google.android.gms.internal.ads;

import app.dispatch.MultiTaskRunnable;

public final class e_2 {

    public final MultiTaskRunnable request;

    public e_2(MultiTaskRunnable request) {
        this.request = request;
    }
}
