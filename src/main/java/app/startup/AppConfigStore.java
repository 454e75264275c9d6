/*
 * Holds the process-wide AppConfig, which is built once when the class is first loaded and can
 * later be replaced by remote values. The static initializer prefers JSON cached in
 * SharedPreferences under "local_app_config". Without it, the initializer reads the bundled asset
 * encrypt/app_config.json. If parsing yields null or anything throws, a default AppConfig is used.
 * applyRemoteConfig runs after the remote fetch completes: it swaps in the remote JSON and writes
 * that same text back under the preference key, so the next process start begins from the last
 * remote values.
 */
package app.startup;

import android.content.SharedPreferences;
import android.util.Log;

import com.ixvoro.speed.AppApplication;
import com.ixvoro.speed.data.model.AppConfig;
import com.squareup.moshi.Moshi;

import internal.JsonUtils;


import kotlin.ResultKt;
import kotlin.text.Charsets;

import prefs.SPUtils;

import tasks.TaskResult;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class AppConfigStore {
    /**
     * Built with no extra adapters. Both the static initializer and applyRemoteConfig reuse it to
     * turn JSON text into AppConfig.
     */
    public static final Moshi moshi;
    /**
     * Mutable and not synchronized: readers see whichever config was last assigned. The shown
     * assignments only ever store a non-null config.
     */
    public static AppConfig appConfig;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        moshi = builder.build();
        AppConfig config;
        try {
            // A stored value of length zero sends control to the bundled asset instead.
            if (SPUtils.getString("local_app_config").length() > 0) {
                config = (AppConfig) moshi.adapter(AppConfig.class).fromJson(SPUtils.getString("local_app_config"));
                if (config == null) {
                    config = new AppConfig();
                }
            } else {
                // The asset is read whole into one string through an 8192-char buffer. The
                // try-with-resources below closes the reader, and with it the asset stream, even
                // if reading fails.
                InputStream stream = AppApplication.getContext().getAssets().open("encrypt/app_config.json");
                Charset charset = Charsets.UTF_8;
                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                Reader reader;
                if ((Object) streamReader instanceof BufferedReader) {
                    reader = (BufferedReader) (Object) streamReader;
                } else {
                    reader = new BufferedReader(streamReader, 8192);
                }
                String text;
                try (Reader input = reader) {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                        writer.write(buffer, 0, read);
                    }
                    text = writer.toString();
                }
                config = (AppConfig) moshi.adapter(AppConfig.class).fromJson(text);
                if (config == null) {
                    config = new AppConfig();
                }
            }
        } catch (Throwable e) {
            // Any read or parse failure ends here; the exception goes no further and the default
            // config is used.
            ResultKt.createFailure(e);
            config = new AppConfig();
        }
        appConfig = config;
    }

    public AppConfigStore() {
    }

    public static void applyRemoteConfig(TaskResult task) {
        if (task.isSuccessful()) {
            try {
                String remoteJson = JsonUtils.getRemoteConfig().getConfigJson();
                // An empty remote string leaves both the current config and the cached copy
                // untouched.
                if (remoteJson.length() > 0) {
                    AppConfig remoteConfigObj = (AppConfig) moshi.adapter(AppConfig.class).fromJson(remoteJson);
                    // Only a non-null parse result is applied and cached. Malformed JSON throws
                    // into the catch below, so the last good cached value survives.
                    if (remoteConfigObj != null) {
                        appConfig = remoteConfigObj;
                        SharedPreferences sharedPreferences = SPUtils.sharedPreferences;
                        sharedPreferences.edit().putString("local_app_config", remoteJson).apply(); // 存到 SharedPreferences
                        Log.d("remote_config", "appConfig good: " + appConfig);
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }
}
