// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public class zzgf {
    public void a(zzge batch) {
    }

    public final Object a = new Object();

    public final Collection<zzge> c = new ArrayList<>();

    public void b(zzge result) {
        synchronized (a) {
            c.add(result);
        }
    }
}
