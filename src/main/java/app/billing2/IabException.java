package app.billing2;

/**
 * Exception thrown when something went wrong with in-app billing.
 */
public class IabException extends Exception {
  /**
   * Carries only a message, with no response code or IabResult.
   */
  public IabException(String message) {
    super(message);
  }
}
