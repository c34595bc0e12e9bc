// Stand-in for Mobile Ads' adapter initialization status (obfuscated zzwy): a = its adapter entries.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzwy {

    public final List<zzwx> a = new ArrayList<>();
}
