// Stand-in for the app-events SDK's settings manager: loads the app's settings from the SDK's server
// in the background and tells the listeners; with no answer there are no settings.
package internal;

import analytics.SdkInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import sdk.ApiRequest;
import sdk.HttpMethod;

public final class SettingsManager {
    public static final SettingsManager instance = new SettingsManager();
    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<String, AppSettings> loaded = new ConcurrentHashMap<>();

    public interface Listener {
        /** Called once loading ended; settings is null when the server gave none. */
        void onLoaded(AppSettings settings);
    }

    public static void loadAsync() {
        String appId = SdkInfo.getVersion();
        if (appId == null) {
            notifyListeners(null);
            return;
        }
        new ApiRequest(null, appId, null, HttpMethod.GET, response -> {
            AppSettings settings = null;
            JSONObject json = response.json;
            if (json != null) {
                settings = new AppSettings(json);
                loaded.put(appId, settings);
            }
            notifyListeners(settings);
        }).executeAsync();
    }

    /** The settings loaded for the app id, or null when none were loaded. */
    public static AppSettings getAppSettings(String appId, boolean forceRequery) {
        return appId == null ? null : loaded.get(appId);
    }

    private static void notifyListeners(AppSettings settings) {
        for (Listener listener : listeners) {
            listener.onLoaded(settings);
        }
    }
}
