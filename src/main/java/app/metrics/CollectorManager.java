/*
 * Keeps one lazily created CollectorManager and an inner job that builds a new worker from its job
 * type and runs it once, marked as forced.
 */
package app.metrics;

import android.content.Context;

import message.DownstreamMessage;

import java.util.HashMap;

import app.logging.Logger;

import app.jobs.Job;
import task.TaskHandler;

/**
 * Lazily created singleton.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CollectorManager {
  public static CollectorManager instance;
  
  public static CollectorManager getInstance() {
    // The second null check inside the class lock stops two threads that both saw null from each
    // creating an instance.
    if (instance == null) synchronized (CollectorManager.class) {
      if (instance == null) instance = new CollectorManager();
    }
    return instance;
  }
  
  /**
   * Runs a fresh worker of the job type once, with the "force" flag set.
   */
  public final class ForcedCollectTask extends Job {
    public final JobType jobType;
    
    public ForcedCollectTask(JobType jobType) {
      super();
      this.jobType = jobType;
    }
    
    @Override
    public final void execute(Context context) {
      try {
        // newInstance needs a reachable no-argument constructor; each run gets a new worker, so no
        // worker state carries over.
        TaskHandler jobWorker = jobType.workerClass.newInstance();
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("force", true);
        jobWorker.run(context, new DownstreamMessage(payload));
      } catch (InstantiationException e) {
        Logger.error("InstantiationException in collectNow()", e);
      } catch (IllegalAccessException e) {
        Logger.error("IllegalAccessException in collectNow()", e);
      }
    }
  }
}
