package ads.internal.util;

import com.google.android.gms.internal.ads.zzbcu;

/**
 * What a message class tells the schema builder: its wire format, default instance and syntax.
 */
public interface MessageInfo {
    boolean isMessageSetWireFormat();

    zzbcu getDefaultInstance();

    int getSyntax();
}
