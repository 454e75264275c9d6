// Stand-in for the Play services lifecycle fragment: a headless fragment added to an activity that
// holds named lifecycle callbacks and tells them when the activity stops.
package lifecycle;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskOnStopCallback;

/**
 * Only onStop reaches the callbacks in this stub; the Play services lifecycle fragment also
 * forwards create, start, resume, activity-result, save-state and destroy events to them.
 */
public final class SupportLifecycleFragmentImpl extends Fragment {
    public static final WeakHashMap<Object, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();
    private final Map<String, TaskOnStopCallback> callbacks = new HashMap<>();

    public Object getCallbackOrNull(String name, Class type) {
        synchronized (callbacks) {
            return type.cast(callbacks.get(name));
        }
    }

    public void addCallback(String name, TaskOnStopCallback callback) {
        synchronized (callbacks) {
            if (callbacks.containsKey(name)) {
                throw new IllegalArgumentException("LifecycleCallback with tag " + name + " already added to this fragment.");
            }
            callbacks.put(name, callback);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ArrayList<TaskOnStopCallback> current;
        synchronized (callbacks) {
            current = new ArrayList<>(callbacks.values());
        }
        for (TaskOnStopCallback callback : current) {
            callback.onStop();
        }
    }
}
