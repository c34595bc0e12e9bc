// Stand-in for Mobile Ads' mediation loader (obfuscated zzxh): k maps each pending load to its closer.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzxh {

    public final Map<zzanz<zzxe>, Closer> k = new HashMap<>();

    public interface Closer {
        void c();
    }
}
