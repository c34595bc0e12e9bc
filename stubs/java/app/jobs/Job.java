// Stand-in for the PushPole push SDK's job: work the JobManager runs once with a Context.
package app.jobs;

import android.content.Context;

public abstract class Job {
    public abstract void execute(Context context);
}
