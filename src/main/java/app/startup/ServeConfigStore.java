package app.startup;

import com.ixvoro.speed.data.model.ServeConfig;

import coroutines.CoroutineUtils;
import coroutines.DispatcherHolder;

import internal.JsonUtils;

import json.JsonMapper;

import jsonbuilder.MapperBuilder;

import prefs.SPUtils;

import results.ResultFactory;

/**
 * Holds the active ServeConfig. It is loaded from "local_server", the key
 * ServeConfigResponseHandler writes.
 */
public final class ServeConfigStore {
    public static final JsonMapper moshi;
    public static ServeConfig serveConfig;

    static {
        MapperBuilder builder = new MapperBuilder();
        moshi = new JsonMapper(builder);
        ServeConfig config;
        try {
            // An empty saved string, a null parse and any thrown error all fall back to the same
            // default config.
            if (SPUtils.getString("local_server").length() > 0) {
                config = (ServeConfig) moshi.adapter(ServeConfig.class).fromJson(SPUtils.getString("local_server"));
                if (config == null) {
                    config = new ServeConfig(null, 0, null, 7, null);
                }
            } else {
                config = new ServeConfig(null, 0, null, 7, null);
            }
        } catch (Throwable th) {
            ResultFactory.failure(th);
            config = new ServeConfig(null, 0, null, 7, null);
        }
        serveConfig = config;
    }

    public static void refreshServers() {
        // Every call builds a new scope on the background dispatcher and launches ServerRefreshJob
        // in it.
        CoroutineUtils.launch(JsonUtils.createScope(DispatcherHolder.background), null, new ServerRefreshJob(null), 3);
    }
}
