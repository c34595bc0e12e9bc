// Stand-in for the PushPole push SDK's message pack (the data a task receives, a stored message): a JSON
// pack, i.e. a map.
package message;

import java.util.Map;

import app.util.JsonMap;

public class DownstreamMessage extends JsonMap {
    public DownstreamMessage(Map<String, Object> map) {
        super(map);
    }
}
