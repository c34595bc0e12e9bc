// Stand-in for a Google Mobile Ads SDK class (name kept): called members only.
package com.google.android.gms.ads.internal;

import android.app.DownloadManager;
import android.content.Context;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.zzajm;
import com.google.android.gms.internal.ads.zzalk;

/** Service locator of the ads SDK: one shared instance of each service. */
public class zzbv {
    private static final zzajm SDK_INFO = new zzajm();
    private static final zzalk LINKING = new zzalk();
    private static final WebUtil WEB_UTIL = new WebUtil();
    private static final Clock CLOCK = new Clock();
    private static final Flusher FLUSHER = new Flusher();
    private static final ScionCheck SCION = new ScionCheck();

    public static Object e() {
        return null;
    }

    public static WebUtil f() {
        return WEB_UTIL;
    }

    public static zzajm h() {
        return SDK_INFO;
    }

    public static Clock k() {
        return CLOCK;
    }

    public static zzalk m() {
        return LINKING;
    }

    public static Flusher p() {
        return FLUSHER;
    }

    public static ScionCheck x() {
        return SCION;
    }

    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }

    public static class WebUtil {
        public CookieManager m(Context context) {
            return CookieManager.getInstance();
        }

        /** No download service is reachable here: the request is dropped. */
        public void i(DownloadManager.Request request) {
        }
    }

    public static class Flusher {
        /** No settings are kept, so there is nothing to flush. */
        public void h() {
        }
    }

    public static class ScionCheck {
        /** No analytics (scion) is linked. */
        public boolean k(Object context) {
            return false;
        }
    }
}
