// Stand-in for WorkManager's TaskExecutor, the executor handed to its constraint trackers: they tell
// their listeners on its main-thread executor, which they read as app.callbacks.EventQueueHolder's
// executor field.
package tasks;

import app.callbacks.EventQueueHolder;

import java.util.concurrent.Executor;

public class TaskExecutor extends EventQueueHolder {
    public TaskExecutor(Executor mainThreadExecutor) {
        super(null, null, mainThreadExecutor);
    }
}
