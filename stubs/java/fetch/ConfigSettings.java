// Stand-in for remote config's fetch handler: downloads the config JSON from the remote-config
// server with the HTTP client and keeps the result in the fetched-configs cache.
package fetch;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ConfigSettings {
    /** The SDK's default minimum fetch interval: 12 hours, in seconds. */
    public static final long defaultMinimumFetchInterval = 43200L;
    public static final String CONFIG_URL = "https://firebaseremoteconfig.googleapis.com/v1/config";

    public final ConfigStorage storage;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedConfigs = new ConfigCache();
    /** Fetches run here, off the main thread, one at a time. */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(daemonThreads("remote-config-fetch"));

    public ConfigSettings(ConfigStorage storage) {
        this.storage = storage;
    }

    /** Fetches the config and caches it; a failed request throws. */
    public String fetchConfig(Map headers) throws IOException {
        String json = download();
        fetchedConfigs.put(json);
        return json;
    }

    /** One GET of the config JSON; anything but a successful answer with a body is an error. */
    public String download() throws IOException {
        sa.a0_2 builder = new sa.a0_2();
        builder.f(CONFIG_URL);
        h8.b_2 request = builder.a();
        sa.f0_2 response = new wa.h_2(new sa.y_2(), request, false).f();
        try {
            if (!response.b() || response.B == null) {
                throw new IOException("Remote config fetch failed with HTTP " + response.c);
            }
            return response.B.j().H(StandardCharsets.UTF_8);
        } finally {
            response.close();
        }
    }

    public static ThreadFactory daemonThreads(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
