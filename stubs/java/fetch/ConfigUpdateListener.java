// Stand-in for remote config's real-time update client: once started, it checks the server's config
// against the last fetched one and tells the registered listeners when it has changed.
package fetch;

import appstart.AppStartListener;
import appstart.FinishContext;
import appstart.StartContext;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigUpdateListener {
    private final ConfigSettings settings;
    private final Set<AppStartListener> listeners;
    private boolean started;

    public ConfigUpdateListener(ConfigSettings settings, Set<AppStartListener> listeners) {
        this.settings = settings;
        this.listeners = listeners;
    }

    /** Starts the check after the delay; later calls while started do nothing. */
    public synchronized void startAfter(long delayMillis) {
        if (started) {
            return;
        }
        started = true;
        settings.executor.schedule(this::check, delayMillis, TimeUnit.MILLISECONDS);
    }

    private void check() {
        String latest;
        try {
            latest = settings.download();
        } catch (IOException | RuntimeException e) {
            FinishContext context = new FinishContext(e);
            for (AppStartListener listener : listeners) {
                listener.onFinished(context);
            }
            return;
        } finally {
            synchronized (this) {
                started = false;
            }
        }
        String known = settings.fetchedConfigs.value();
        if (latest.equals(known)) {
            return;
        }
        StartContext context = new StartContext(changedKeys(known, latest));
        for (AppStartListener listener : listeners) {
            listener.onStarted(context);
        }
    }

    /** Top-level keys whose values differ between the two JSON objects; empty if either is not one. */
    private static Set<String> changedKeys(String before, String after) {
        Set<String> keys = new HashSet<>();
        try {
            JSONObject old = new JSONObject(before == null ? "{}" : before);
            JSONObject now = new JSONObject(after);
            for (JSONObject object : new JSONObject[]{old, now}) {
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String key = it.next();
                    if (!Objects.equals(String.valueOf(old.opt(key)), String.valueOf(now.opt(key)))) {
                        keys.add(key);
                    }
                }
            }
        } catch (JSONException e) {
            keys.clear();
        }
        return keys;
    }
}
