// Stand-in for the PushPole push SDK's JSON helper.
package app.json;

import app.util.JsonMap;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(JsonMap m) {
        return m.toJson().toString();
    }
}
