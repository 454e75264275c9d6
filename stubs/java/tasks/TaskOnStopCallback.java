// Stand-in for the Play services activity-scoped listener holder: registered on the activity's
// lifecycle fragment, it cancels its listener entries when the activity stops.
package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.SupportLifecycleFragmentImpl;

public final class TaskOnStopCallback {
    public final List<WeakReference<CompletionListenerEntry>> listeners = new ArrayList<>();

    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (listeners) {
            for (WeakReference<CompletionListenerEntry> reference : listeners) {
                CompletionListenerEntry entry = reference.get();
                if (entry != null) {
                    entry.cancel();
                }
            }
            listeners.clear();
        }
    }
}
