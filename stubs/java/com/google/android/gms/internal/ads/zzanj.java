// Stand-in for a Google Mobile Ads SDK internal class (obfuscated name kept): called members only.
package com.google.android.gms.internal.ads;

public interface zzanj {
    zzanz i(Object p0) throws Exception;
}
