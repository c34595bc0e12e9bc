package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app-wide Volley request queue, made on first use. */
public class RequestQueueHolder {
    private static RequestQueue queue;

    /**
     * Synchronized so that two first callers cannot create two queues.
     */
    public static synchronized RequestQueue getInstance(Context context) {
        if (queue == null) {
            // Application context, so the queue, kept for the process, holds no activity.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}
