// Stand-in for the PushPole push SDK's upstream command kinds.
package push.protocol;

public class UpstreamCommand {
    public enum Type {
        REGISTER
    }
}
