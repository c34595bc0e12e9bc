// Stand-in for a Google Play Services class (name kept): called members only.
package com.google.android.gms.common.api.internal;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class zaab {
    public java.util.Map b;

    public final Set<BasePendingResult<?>> a = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<BasePendingResult<?>, Boolean>()));
}
