// Stand-in for the app-events SDK's fetched-settings manager as its config code names it: fetch gives
// the settings internal.SettingsManager loaded for an app id, or null while none were loaded.
package app.settings;

import internal.AppSettings;
import internal.SettingsManager;

public final class ServerSettings {
    public static final ServerSettings INSTANCE = new ServerSettings();

    private ServerSettings() {
    }

    public static FetchResult fetch(String appId, boolean forceRequery) {
        AppSettings settings = SettingsManager.getAppSettings(appId, forceRequery);
        return settings == null ? null : new FetchResult(settings.eventParams, settings.paramFilters, settings.allowedParams);
    }
}
