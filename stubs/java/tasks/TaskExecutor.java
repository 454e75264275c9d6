// Stand-in for WorkManager's TaskExecutor, the type of the executor handed to its constraint
// trackers (the app reads its executor through app.callbacks.EventQueueHolder).
package tasks;

public interface TaskExecutor {
}
