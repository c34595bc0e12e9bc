/*
 * Adds zzbfa.k's result for tagSize and value to the running total oldSize.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzbfa;

public final class SizeUtil {
    public static int computeSize(Long value, int tagSize, int oldSize) {
        return oldSize + zzbfa.k(tagSize, value);
    }
}
