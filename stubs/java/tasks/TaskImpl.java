// Stand-in for the Play services Task implementation: completes once, then hands itself to every
// listener entry queued on it (each on its own executor) and runs chained continuations.
package tasks;

import executors.DirectExecutor;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class TaskImpl extends TaskResult {
    public final Queue<CompletionListenerEntry> listenerQueue = new ConcurrentLinkedQueue<>();

    /** A task already complete with the given value. */
    public static TaskImpl forResult(Object value) {
        TaskImpl task = new TaskImpl();
        task.trySetResult(value);
        return task;
    }

    /** Runs the continuation on the executor once this task completes, successful or not. */
    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        return chain(executor, continuation, false);
    }

    /** Runs the continuation only after success; a failure passes straight to the returned task. */
    public TaskImpl onSuccessTask(Executor executor, TaskContinuation continuation) {
        return chain(executor, continuation, true);
    }

    private TaskImpl chain(Executor executor, TaskContinuation continuation, boolean onlyOnSuccess) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new CompletionListenerEntry(executor, task -> {
            if (onlyOnSuccess && !task.isSuccessful()) {
                next.completeFrom(task);
                return;
            }
            TaskImpl produced;
            try {
                produced = continuation.then(this);
            } catch (Exception e) {
                next.trySetException(e);
                return;
            }
            if (produced == null) {
                next.trySetException(new NullPointerException("Continuation returned null"));
                return;
            }
            produced.listenerQueue.add(new CompletionListenerEntry(DirectExecutor.INSTANCE, next::completeFrom));
            produced.flushIfComplete();
        }));
        flushIfComplete();
        return next;
    }

    /** Dispatches the queued entries when the task is complete; entries added later wait for the next call. */
    public void flushIfComplete() {
        if (!isComplete()) {
            return;
        }
        CompletionListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.dispatch(this);
        }
    }

    @Override
    void onCompleted() {
        flushIfComplete();
    }
}
