// Stand-in for the Play services Task type: a result that is set once, either a value or a failure.
// TaskImpl and PendingTask add the listeners that run when it is set.
package tasks;

public abstract class TaskResult {
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        onCompleted();
        return true;
    }

    public final boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        onCompleted();
        return true;
    }

    /** Completes this task the way the given, already complete, task ended. */
    final void completeFrom(TaskResult other) {
        Exception e = other.getException();
        if (e != null) {
            trySetException(e);
        } else {
            trySetResult(other.getResult());
        }
    }

    /** Runs the listeners queued so far; called once, right after the result is set. */
    abstract void onCompleted();
}
