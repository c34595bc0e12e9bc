// Stand-in for the PushPole push SDK's notification status report: the status pack goes to the send
// queue (the push server is not rebuilt).
package app.jobs;

import android.content.Context;

import app.util.JsonMap;
import message.DownstreamMessage;
import push.upstream.SendManager;
import task.TaskHandler;

public class StatusJob implements TaskHandler {
    static final String ROUTE = "notification_status";

    @Override
    public int run(Context context, DownstreamMessage data) {
        if (data == null) {
            return 2;
        }
        SendManager.getInstance(context).saveDataPack(ROUTE, data);
        return 1;
    }

    public static void report(Context context, String messageId, int status) {
        JsonMap pack = new JsonMap();
        pack.put("message_id", messageId);
        pack.putInt("status", status);
        SendManager.getInstance(context).saveDataPack(ROUTE, pack);
    }
}
