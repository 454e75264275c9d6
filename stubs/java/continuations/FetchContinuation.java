// Stand-in for remote config's fetch step of fetchAndActivate: fetches the config from the server
// (on the executor it is chained on) and completes with the fetched JSON, or fails with the error.
package continuations;

import fetch.ConfigSettings;

import java.util.HashMap;

import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class FetchContinuation implements TaskContinuation {
    public final ConfigSettings settings;
    public final long minimumFetchIntervalSeconds;
    public final HashMap headers;

    public FetchContinuation(ConfigSettings settings, long minimumFetchIntervalSeconds, HashMap headers) {
        this.settings = settings;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public TaskImpl then(TaskImpl cachedConfigs) throws Exception {
        return TaskImpl.forResult(settings.fetchConfig(headers));
    }
}
