/*
 * Handles REGISTER responses. Status 0 sets the registration state to 2 and queues two jobs: one
 * forces a collection for every JobType and then flushes all pending upstream data, and the other
 * schedules each type's worker and then one SyncTask. Status 1 sets the state to 1 and schedules
 * an UnregisterTask. Once the state is 2, later register responses are ignored; other event types
 * and status values do nothing.
 */
package app.events.handler;

import android.content.Context;
import android.util.Log;

import com.pushpole.sdk.RegistrationState;

import app.events.EventListener;
import app.jobs.Job;
import app.jobs.JobManager;
import app.jobs.JobRequestBuilder;
import app.logging.Logger;
import app.metrics.CollectorManager;
import app.metrics.JobType;
import app.upstream.SyncTask;
import app.upstream.UnregisterTask;
import push.messages.ReceivedMessage;
import push.protocol.UpstreamCommand;
import push.upstream.SendManager;

public final class RegistrationHandler implements EventListener {

    public Context context;

    public RegistrationHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onEvent(ReceivedMessage message) {
        if (!UpstreamCommand.Type.REGISTER.equals(message.type)) {
            return;
        }

        // already registered
        if (RegistrationState.getInstance(context).getStatus() == 2) {
            return;
        }

        // Status values other than 0 and 1 change nothing; case 1 is the last case, so it needs no
        // break.
        switch (message.status) {
            case 0:
                RegistrationState.getInstance(context);
                RegistrationState.setStatus(context, 2);
                Log.i("PushPole", "Successfully registered to pushpole");
                JobManager.getInstance(context).enqueue(new RegisterSuccessTask());
                JobManager.getInstance(context).enqueue(new RegisterSyncTask());
                return;
            case 1:
                RegistrationState.getInstance(context);
                RegistrationState.setStatus(context, 1);
                JobManager.getInstance(context).schedule(UnregisterTask.class, null, null);
        }
    }

    public final class RegisterSuccessTask extends Job {

        @Override
        public void execute(Context context) {
            for (JobType type : JobType.values()) {
                CollectorManager collectorManager = CollectorManager.getInstance();
                // Creates a ForcedCollectTask as an inner instance of the CollectorManager
                // singleton, one per JobType.
                JobManager.getInstance(context).enqueue(collectorManager.new ForcedCollectTask(type));
            }

            Logger.debug("FlushDB task is running...");
            // Flushes through the handler's own context, not the context the job runner passes in.
            SendManager.getInstance(RegistrationHandler.this.context).flushAll(true);
        }
    }

    public final class RegisterSyncTask extends Job {
        @Override
        public void execute(Context context) {
            // schedule the job of every type, then a single sync job
            for (JobType type : JobType.values()) {
                CollectorManager.getInstance();
                JobRequestBuilder builder = new JobRequestBuilder();
                // Each type's worker class is scheduled with a fresh, default JobRequestBuilder
                // and no payload.
                JobManager.getInstance(context).schedule(type.workerClass, null, builder);
            }

            JobManager.getInstance(context).schedule(SyncTask.class, null, null);
        }
    }
}
