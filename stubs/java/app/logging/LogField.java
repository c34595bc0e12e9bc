// Stand-in for the PushPole push SDK's log field: key/value pairs shown after a log message.
package app.logging;

public class LogField {
    private final String[] keyValues;

    public LogField(String... keyValues) {
        this.keyValues = keyValues;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            text.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        return text.toString();
    }
}
