// Stand-in for the Play services holder of the main-thread executor used by activity-scoped listeners.
package tasks;

import executors.TaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutorHolder {
    public static final Executor mainThread = new TaskExecutor();
}
