package app.billing2;

import view.milad.com.util.BillingHelper;

/**
 * Represents the result of an in-app billing operation.
 * A result is composed of a response code (an integer) and a
 * message (String). You can inquire whether the result is a success or a failure by
 * calling {@link #isSuccess()}.
 */
public class IabResult {
  public String message;
  public int response;
  
  public IabResult(int response, String message) {
    this.response = response;
    // A null or blank message falls back to the response description alone.
    if (message == null || message.trim().length() == 0) {
      this.message = BillingHelper.getResponseDesc(response);
    } else {
      // For example, "Error" becomes "Error (response: " + the description + ")".
      this.message = message + " (response: " + BillingHelper.getResponseDesc(response) + ")";
    }
  }
  
  public boolean isFailure() {
    return !isSuccess();
  }
  
  public boolean isSuccess() {
    // Only response 0 counts as success; every other code is a failure.
    return response == 0;
  }
  
  @Override
  public String toString() {
    return "IabResult: " + message;
  }
}
