// Stand-in for Mobile Ads' pooled JavaScript engine (obfuscated zzakx). No JavaScript engine runs here, so no callback is made.
package com.google.android.gms.internal.ads;

import callback.EngineReadyCallback;

public final class zzakx {

    /** Releases the engine. */
    public void d() {
    }

    /** Waits for the engine; none ever becomes ready here. */
    public void a(EngineReadyCallback ready, e_2 failed) {
    }
}
