/*
 * Holds the current ServeConfig for the process. The static initializer restores it from the JSON
 * cached under "local_server". It falls back to an empty ServeConfig when nothing is cached, the
 * value parses to null, or reading throws. ServeConfigResponseHandler later replaces it and
 * rewrites that cache. refreshServers starts FetchServeConfigTask on the IO dispatcher and returns
 * at once.
 */
package app.startup;

import com.ixvoro.speed.data.model.ServeConfig;
import com.squareup.moshi.Moshi;

import internal.JsonUtils;


import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import prefs.SPUtils;

public final class ServeConfigStore {
    public static final Moshi moshi;
    public static ServeConfig serveConfig;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        moshi = builder.build();
        ServeConfig config;
        try {
            if (SPUtils.getString("local_server").length() > 0) {
                config = (ServeConfig) moshi.adapter(ServeConfig.class).fromJson(SPUtils.getString("local_server"));
                if (config == null) {
                    config = new ServeConfig();
                }
            } else {
                config = new ServeConfig();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            config = new ServeConfig();
        }
        serveConfig = config;
    }

    public static void refreshServers() {
        // A new scope is created on every call, so nothing here cancels or waits for earlier
        // refreshes. Overlapping calls can run fetches in parallel.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new FetchServeConfigTask().invoke((kotlin.coroutines.Continuation) completion));
    }
}
