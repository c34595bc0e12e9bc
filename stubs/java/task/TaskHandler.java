// Stand-in for the PushPole push SDK's scheduled task type: run with the scheduled data, answers
// 1 done, 2 failed, 3 retry later.
package task;

import android.content.Context;

import message.DownstreamMessage;

public interface TaskHandler {
    int run(Context context, DownstreamMessage data);
}
