// Stand-in for the Play services TaskExecutors: the executor listeners run on by default (main thread).
package tasks;

import executors.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();
}
