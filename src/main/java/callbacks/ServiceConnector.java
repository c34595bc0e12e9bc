package callbacks;

/**
 * Tries the market's broadcast billing when the bound billing service cannot be reached.
 */
public interface ServiceConnector {
    /**
     * The outcome is not returned and arrives later through the listeners.
     */
    void connectToReceiver();
}
