// Stand-in for the PushPole push SDK's typed downstream message (a message the push service delivers).
package app.downstream;

public abstract class DownstreamMessage {

    public abstract CommandType getCommandType();

    public enum CommandType {
        NOTIFICATION(1);

        public final int code;

        CommandType(int code) {
            this.code = code;
        }
    }
}
