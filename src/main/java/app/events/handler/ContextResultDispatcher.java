package app.events.handler;

import android.content.Context;

import app.downstream.DownstreamMessage;
import app.events.ResultDispatcher;

/**
 * Hands each downstream message to the handler for its command type, bound to the given context.
 */
public final class ContextResultDispatcher implements ResultDispatcher {

    public Context context;

    public ContextResultDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public final void handleMessage(DownstreamMessage message) {
        // The constant is the receiver of equals, so a null command type goes to NoOpHandler
        // without throwing.
        if (DownstreamMessage.CommandType.NOTIFICATION.equals(message.getCommandType())) {
            // Handlers are created per message and are not reused.
            new NotificationHandler(context).handleMessage(message);
        } else {
            new NoOpHandler(context).handleMessage(message);
        }
    }
}
