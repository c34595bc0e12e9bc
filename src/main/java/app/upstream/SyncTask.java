package app.upstream;

import android.content.Context;

import message.DownstreamMessage;
import push.upstream.SendManager;
import task.TaskHandler;

/**
 * Hands the queued upstream packs on (once registered).
 */
public class SyncTask implements TaskHandler {

    @Override
    public final int run(Context context, DownstreamMessage data) {
        // Sends only packs already queued. Unlike the unregister task, it queues nothing itself.
        SendManager.getInstance(context).flushAll(false);
        return 1;
    }
}
