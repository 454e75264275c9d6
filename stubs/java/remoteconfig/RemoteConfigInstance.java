// Stand-in for FirebaseRemoteConfig: fetches the config JSON from the remote-config server, keeps the
// last fetched and the activated JSON, and holds the real-time update listeners.
package remoteconfig;

import com.google.android.gms.internal.ads.ir;

import fetch.ConfigSettings;
import fetch.ConfigStorage;
import fetch.ConfigUpdateListener;

import firebase.FirebaseApp;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import appstart.AppStartListener;

import tasks.PendingTask;

public final class RemoteConfigInstance {
    public final ConfigSettings fetchHandler;
    /** Activation runs here, off the main thread. */
    public final Executor executor;
    /** a: the real-time update listeners (a Set); b: the ConfigUpdateListener that serves them. */
    public final ir updateHandler;
    private String activeJson;

    public RemoteConfigInstance(FirebaseApp app) {
        fetchHandler = new ConfigSettings(new ConfigStorage(app.options.getSharedPreferences("frc_settings", 0)));
        executor = Executors.newSingleThreadExecutor(ConfigSettings.daemonThreads("remote-config-activate"));
        Set<AppStartListener> listeners = new CopyOnWriteArraySet<>();
        updateHandler = new ir(listeners, new ConfigUpdateListener(fetchHandler, listeners));
    }

    /** The activated config JSON, or "" before anything was activated. */
    public synchronized String getConfigJson() {
        return activeJson == null ? "" : activeJson;
    }

    /** Fetches on the fetch executor without activating; the task fails when the fetch does. */
    public PendingTask fetch() {
        PendingTask task = new PendingTask();
        fetchHandler.executor.execute(() -> {
            try {
                task.trySetResult(fetchHandler.fetchConfig(fetchHandler.customHeaders));
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    /** Makes the last fetched JSON the active one; true when that changed the active config. */
    synchronized boolean activate() {
        String fetched = fetchHandler.fetchedConfigs.value();
        if (fetched == null || fetched.equals(activeJson)) {
            return false;
        }
        activeJson = fetched;
        return true;
    }
}
