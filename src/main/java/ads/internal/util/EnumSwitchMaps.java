package ads.internal.util;

import com.google.android.gms.internal.ads.zzayv;
import com.google.android.gms.internal.ads.zzayw;

/**
 * Maps enum ordinals to switch case labels. Entries that are never written stay 0.
 */
public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzayv = new int[zzayv.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzayw;

    static {
        try {
            // The index is the constant's ordinal and the value is its 1-based case label, so
            // ordinal 2 maps to 3.
            $SwitchMap$com$google$android$gms$internal$ads$zzayv[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzayv[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzayv[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$gms$internal$ads$zzayw = new int[zzayw.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzayw[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzayw[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
