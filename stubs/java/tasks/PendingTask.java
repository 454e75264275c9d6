// Stand-in for the Task that remote config's fetch() returns: completes when the fetch ends and then
// hands itself to the listener entries added to it.
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingTask extends TaskResult {
    public final Queue<CompletionListenerEntry> listeners = new ConcurrentLinkedQueue<>();

    /** Dispatches the entries added so far if the fetch has ended; otherwise they run when it ends. */
    public void notifyListeners() {
        if (!isComplete()) {
            return;
        }
        CompletionListenerEntry entry;
        while ((entry = listeners.poll()) != null) {
            entry.dispatch(this);
        }
    }

    @Override
    void onCompleted() {
        notifyListeners();
    }
}
