// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a string list. */
public class zzbeh extends AbstractList {
    public final List<String> e;

    public zzbeh(List<String> e) {
        this.e = e;
    }

    public Object get(int index) {
        return e.get(index);
    }

    public int size() {
        return e.size();
    }
}
