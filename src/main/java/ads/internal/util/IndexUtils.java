/*
 * Returns zzbfa.u applied to offset and value, plus size.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzbfa;

public final class IndexUtils {

    public static int offsetByIndex(Integer value, int offset, int size) {
        return zzbfa.u(offset, value) + size;
    }
}
