// Stand-in for the PushPole push SDK's upstream send queue. The push server is not rebuilt: saved packs
// wait in the queue; a flush hands them to the transport, which keeps them in sent.
package push.upstream;

import android.content.Context;

import com.pushpole.sdk.RegistrationState;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonMap;

public final class SendManager {
    private static SendManager instance;

    private final Context context;
    public final List<JSONObject> queue = new ArrayList<>();
    public final List<JSONObject> sent = new ArrayList<>();

    private SendManager(Context context) {
        this.context = context;
    }

    public static synchronized SendManager getInstance(Context c) {
        if (instance == null || instance.context != c.getApplicationContext()) {
            instance = new SendManager(c.getApplicationContext());
        }
        return instance;
    }

    public synchronized void saveDataPack(String route, JsonMap data) {
        try {
            queue.add(new JSONObject().put("route", route).put("data", data.toJson()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Without force, packs are only handed on once the device is registered.
     */
    public synchronized void flushAll(boolean force) {
        if (!force && RegistrationState.getInstance(context).getStatus() != 2) {
            return;
        }
        sent.addAll(queue);
        queue.clear();
    }
}
