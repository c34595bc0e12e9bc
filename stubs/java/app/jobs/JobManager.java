// Stand-in for the PushPole push SDK's job manager: runs enqueued jobs and scheduled tasks on the main
// thread, and runs a task again later when it answers "retry" (3).
package app.jobs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.logging.Logger;
import app.util.JsonMap;
import message.DownstreamMessage;
import task.TaskHandler;

public final class JobManager {
    static final long RETRY_DELAY_MS = 60_000;
    private static JobManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private JobManager(Context context) {
        this.context = context;
    }

    public static synchronized JobManager getInstance(Context c) {
        if (instance == null || instance.context != c.getApplicationContext()) {
            instance = new JobManager(c.getApplicationContext());
        }
        return instance;
    }

    public void enqueue(final Job job) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                job.execute(context);
            }
        });
    }

    public void schedule(final Class<?> type, final JsonMap data, JobRequestBuilder options) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                int result;
                try {
                    TaskHandler task = (TaskHandler) type.newInstance();
                    result = task.run(context, data == null ? null : new DownstreamMessage(data));
                } catch (InstantiationException | IllegalAccessException e) {
                    Logger.error("Cannot create task " + type.getName(), e);
                    return;
                }
                if (result == 3) {
                    handler.postDelayed(this, RETRY_DELAY_MS);
                }
            }
        });
    }
}
