package callbacks;

/**
 * Called once the market answered the broadcast ping, to go on with the billing v3 support check.
 */
public interface ReceiverConnectedListener {
    /**
     * Called by ServiceResultListener when the ping reply arrives, after setupDone is set.
     */
    void checkBillingV3Support();
}
