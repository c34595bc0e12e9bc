// Stand-in for the PushPole push SDK's message id helper: checks ids and saves a notification message
// under its id in the message store (for a later retry).
package messageid;

import android.content.Context;

import app.downstream.NotificationMessage;
import app.util.JsonMap;
import store.MessageStore;

public final class MessageIds {
    private MessageIds() {
    }

    /**
     * The stand-in keeps no id table, so there is nothing to prepare.
     */
    public static void init() {
    }

    /**
     * The stand-in keeps no id table, so there is nothing to clear.
     */
    public static void clear() {
    }

    public static String parse(String id) {
        return id.trim();
    }

    public static void save(Context c, NotificationMessage m) {
        JsonMap message = new JsonMap();
        message.put("message_id", m.messageId);
        message.put("title", m.title);
        message.put("content", m.content);
        MessageStore.getInstance(c).putMessage(m.messageId, message);
    }

    public static class InvalidMessageIdException extends Exception {
        public InvalidMessageIdException(String id) {
            super("Invalid message id: " + id);
        }
    }
}
