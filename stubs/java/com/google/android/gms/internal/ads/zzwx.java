// Stand-in for Mobile Ads' adapter entry (obfuscated zzwx): k = adapter class, c = the keys it serves.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzwx {

    public String k;
    public final List<String> c = new ArrayList<>();
}
