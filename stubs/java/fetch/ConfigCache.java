// Stand-in for remote config's cache of fetched configs: holds the last fetched config JSON.
package fetch;

import tasks.TaskImpl;

public final class ConfigCache {
    private String json;

    /** A task already complete with the cached JSON (null when nothing was fetched yet). */
    public synchronized TaskImpl get() {
        return TaskImpl.forResult(json);
    }

    public synchronized String value() {
        return json;
    }

    synchronized void put(String value) {
        json = value;
    }
}
