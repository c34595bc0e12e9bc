// Stand-in for Mobile Ads' click-signals builder (obfuscated zzas): d() makes the signals and counts the latch down.
package com.google.android.gms.ads.internal;

import java.util.concurrent.CountDownLatch;

public final class zzas {

    /** No signals are gathered here; the waiter is let go at once. */
    public static Object d(Object source, Object query, CountDownLatch latch) {
        latch.countDown();
        return null;
    }
}
