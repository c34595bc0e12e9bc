// Stand-in for the PushPole push SDK's received event: the push service's answer to an upstream command.
package push.messages;

import push.protocol.UpstreamCommand;

public class ReceivedMessage {
    public UpstreamCommand.Type type;
    public int status;

    public ReceivedMessage(UpstreamCommand.Type type, int status) {
        this.type = type;
        this.status = status;
    }
}
