package ads.internal.util;

import com.google.android.gms.internal.ads.zzbbo;

/**
 * Message info for generated (zzbbo) message classes.
 */
public final class GeneratedMessageFactories implements SchemaSupport {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final SchemaSupport INSTANCE = new GeneratedMessageFactories();

    @Override
    public boolean isSupported(Class<?> messageType) {
        // True for zzbbo and all its subclasses.
        return zzbbo.class.isAssignableFrom(messageType);
    }

    /**
     * No generated message class in this build carries its info, so every class is reported as
     * unsupported.
     */
    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }
}
