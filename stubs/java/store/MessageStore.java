// Stand-in for the PushPole push SDK's key store: messages by id and settings, kept in shared
// preferences.
package store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import app.util.JsonMap;
import message.DownstreamMessage;

public final class MessageStore {
    private final SharedPreferences messages;
    private final SharedPreferences settings;

    private MessageStore(Context c) {
        messages = c.getSharedPreferences("pushpole_messages", Context.MODE_PRIVATE);
        settings = c.getSharedPreferences("pushpole_store", Context.MODE_PRIVATE);
    }

    public static MessageStore getInstance(Context c) {
        return new MessageStore(c);
    }

    public void putMessage(String id, JsonMap message) {
        messages.edit().putString(id, message.toJson().toString()).apply();
    }

    public DownstreamMessage getMessage(String id) {
        String json = messages.getString(id, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
            return new DownstreamMessage(map);
        } catch (JSONException e) {
            return null;
        }
    }

    public void remove(String id) {
        messages.edit().remove(id).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return settings.getBoolean(key, def);
    }
}
