/*
 * Builds two int tables sized to the value counts of zzayv and zzayw, filled once in the static
 * initializer. Slots 0–2 of the first hold 1–3, slots 0–1 of the second hold 1–2, and every other
 * slot stays 0.
 */
package ads.internal.util;

import com.google.android.gms.internal.ads.zzayv;
import com.google.android.gms.internal.ads.zzayw;

public final class EnumSwitchMaps {
    public static final int[] zzayvCaseLabels = new int[zzayv.values().length];
    public static final int[] zzaywCaseLabels;

    static {
        try {
            zzayvCaseLabels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zzayvCaseLabels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            zzayvCaseLabels[2] = 3;
        } catch (NoSuchFieldError e) {}
        zzaywCaseLabels = new int[zzayw.values().length];
        try {
            zzaywCaseLabels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            zzaywCaseLabels[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
