/*
 * Accepts both downstream messages and received events and does nothing with either; the
 * constructor ignores its context, so instances hold no state.
 */
package app.events.handler;

import android.content.Context;

import app.downstream.DownstreamMessage;
import app.events.EventListener;
import app.events.ResultDispatcher;
import push.messages.ReceivedMessage;

public final class NoOpHandler implements ResultDispatcher, EventListener {

    public NoOpHandler(Context c) {}

    @Override
    public void handleMessage(DownstreamMessage message) {}

    @Override
    public void onEvent(ReceivedMessage message) {}
}
