// Stand-in for Google Mobile Ads' internal stream reader interface (com.google.android.gms.internal.ads.zzalz):
// the Mobile Ads SDK is not served by any registry.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public interface zzalz {
    Object a();

    Object b(InputStream inputStream);
}
