// Stand-in for Mobile Ads' WebView JavaScript engine (obfuscated zzuf): loads into its WebView f; gmsg handlers are kept
// by path.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.z_2;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.HashMap;
import java.util.Map;

public class zzuf implements zzuu {

    public final WebView f;
    private final Map<String, zzv> handlers = new HashMap<>();

    public zzuf(Context context, zzang versionInfo) {
        this.f = new WebView(context);
    }

    @Override
    public void j(z_2 callback) {
    }

    @Override
    public void A(String path, zzv handler) {
        handlers.put(path, handler);
    }

    @Override
    public void I(String jsUrl) {
        f.loadData("<html><head><script src=\"" + jsUrl + "\"></script></head></html>", "text/html", "UTF-8");
    }

    @Override
    public void f(String html) {
        f.loadData(html, "text/html", "UTF-8");
    }

    @Override
    public void n(String url) {
        f.loadUrl(url);
    }

    @Override
    public void destroy() {
        f.destroy();
    }
}
