// Stand-in for Mobile Ads' app foreground tracker (obfuscated n2_2): h/i = background pending, j = callbacks, lock g.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class n2_2 {

    public final Object g = new Object();
    public boolean h;
    public boolean i;
    public final List<zzgj> j = new ArrayList<>();
}
