// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import androidx.fragment.app.z_2;
import com.google.android.gms.ads.internal.gmsg.zzv;

public class zzuw implements zzwb, zzuu {
    public zzaqw e;
    public void q(String p0, com.google.android.gms.ads.internal.gmsg.zzv p1) { }

    public zzuw(Context context, zzang versionInfo, zzci signals) {
    }

    @Override
    public void j(z_2 callback) {
    }

    @Override
    public void A(String path, zzv handler) {
    }

    @Override
    public void I(String jsUrl) {
    }

    @Override
    public void f(String html) {
    }

    @Override
    public void n(String url) {
    }

    @Override
    public void destroy() {
    }
}
