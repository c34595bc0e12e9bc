// Stand-in for the PushPole push SDK's error for a message that cannot be sent.
package message;

public class MessageException extends Exception {
    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
