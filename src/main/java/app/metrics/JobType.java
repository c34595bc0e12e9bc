package app.metrics;

import task.TaskHandler;

/**
 * The collection types, each with the task class that collects it. The push SDK's collectors are not
 * part of this project, so no type is listed.
 */
public enum JobType {
    /**
     * The lone semicolon ends an empty constant list, so values() returns an empty array.
     */
    ;

    public final Class<? extends TaskHandler> workerClass;

    JobType(Class<? extends TaskHandler> workerClass) {
        this.workerClass = workerClass;
    }
}
