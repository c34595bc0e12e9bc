package app.billing2;

/**
 * Exception that carries the IabResult built from a response code and message.
 */
public class IabResultException extends Exception {
  public IabResult result;
  
  public IabResultException(int response, String message) {
    // The super call must come first, so the result is built once for the message and again to
    // store it.
    super(new IabResult(response, message).message, null);
    result = new IabResult(response, message);
  }
  
  public IabResultException(int response, String message, Exception exception) {
    super(new IabResult(response, message).message, exception);
    result = new IabResult(response, message);
  }
}
