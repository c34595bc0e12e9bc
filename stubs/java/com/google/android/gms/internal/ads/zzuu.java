// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import androidx.fragment.app.z_2;
import com.google.android.gms.ads.internal.gmsg.zzv;

public interface zzuu {
    void destroy();

    void j(z_2 callback);

    void A(String path, zzv handler);

    void I(String jsUrl);

    void f(String html);

    void n(String url);
}
