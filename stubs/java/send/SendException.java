// Stand-in for the PushPole push SDK's error for a failed upstream send.
package send;

public class SendException extends Exception {
    public SendException(String message) {
        super(message);
    }
}
