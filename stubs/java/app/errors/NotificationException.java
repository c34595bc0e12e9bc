// Stand-in for the PushPole push SDK's error for a notification that could not be built.
package app.errors;

public class NotificationException extends Exception {
    public NotificationException(String m) {
        super(m);
    }
}
