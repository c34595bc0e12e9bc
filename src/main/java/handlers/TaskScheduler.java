package handlers;

import android.content.ComponentName;

import com.google.android.gms.gcm.Task;

/**
 * The GCM scheduler's pair: cancel the task of a component by tag, and schedule a task. Each
 * returns whether the request went out.
 */
public interface TaskScheduler {
    /**
     * The tag must match the one the task was scheduled with.
     */
    boolean cancelTask(ComponentName componentName, String tag);

    boolean scheduleTask(Task task);
}
