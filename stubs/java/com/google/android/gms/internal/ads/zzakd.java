// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzakd {
    public Object a = new Object();
    public android.content.SharedPreferences.Editor e;
    public String k;
    public long l;
    public void k() { }
    public void i(android.os.Bundle p0) { }

    private final AdapterStatuses statuses = new AdapterStatuses();

    public AdapterStatuses r() {
        return statuses;
    }

    public static final class AdapterStatuses {
        public final Map<String, zzwy> d = new HashMap<>();
    }
}
