// Stand-in for the PushPole push SDK's downstream message handler type: receives the messages the push
// service delivers.
package app.events;

import app.downstream.DownstreamMessage;

public interface ResultDispatcher {
    void handleMessage(DownstreamMessage message);
}
