package callbacks;

/**
 * Receives the market's answer to a billing support check (0 means supported).
 */
public interface SupportCheckListener {
    /**
     * Any response other than 0 counts as not supported.
     */
    void onSetupFinished(int response);
}
