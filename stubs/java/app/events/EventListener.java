// Stand-in for the PushPole push SDK's event listener type: receives the push service's answers to
// upstream commands (e.g. the registration result).
package app.events;

import push.messages.ReceivedMessage;

public interface EventListener {
    void onEvent(ReceivedMessage message);
}
