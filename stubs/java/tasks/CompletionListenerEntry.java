// Stand-in for the Play services completion-listener entry: runs one listener on its executor when
// the task completes, unless it was cancelled first (the activity it belongs to stopped).
package tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
    private final Executor executor;
    private CompletionListener listener;

    public CompletionListenerEntry(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void dispatch(TaskResult task) {
        synchronized (this) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            CompletionListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    public void cancel() {
        synchronized (this) {
            listener = null;
        }
    }
}
