package app.events.handler;

import android.content.Context;

import app.downstream.DownstreamMessage;
import app.events.EventListener;
import app.events.ResultDispatcher;
import push.messages.ReceivedMessage;
import push.protocol.UpstreamCommand;

/**
 * Hands the push service's answers to upstream commands on: a registration result goes to
 * RegistrationHandler, which stores the registration state. Downstream messages are left to the
 * other dispatchers.
 */
public final class ConfigUpdateHandler implements ResultDispatcher, EventListener {

    public Context context;

    /**
     * The int argument is ignored.
     */
    public ConfigUpdateHandler(Context context, int unused) {
        this.context = context;
    }

    @Override
    public final void handleMessage(DownstreamMessage message) {}

    @Override
    public final void onEvent(ReceivedMessage message) {
        // REGISTER is the receiver of equals, so a null message type fails the check instead of
        // throwing.
        if (UpstreamCommand.Type.REGISTER.equals(message.type)) {
            // A new RegistrationHandler is made for each message; none is kept between calls.
            new RegistrationHandler(context).onEvent(message);
        }
    }
}
