// Stand-in for the PushPole push SDK's JSON pack: a map of keys to values, written out as JSON.
package app.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class JsonMap extends HashMap<String, Object> {
    public JsonMap() {
    }

    public JsonMap(Map<String, Object> map) {
        super(map);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public String getString(String key, String def) {
        Object value = get(key);
        return value == null ? def : value.toString();
    }

    public JSONObject toJson() {
        return new JSONObject(this);
    }
}
