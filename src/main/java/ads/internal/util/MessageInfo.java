package ads.internal.util;

/**
 * Holds no state; it is used only as a type by MessageSchema.
 */
public final class MessageInfo<K, V> {}
