// Stand-in for the app-events SDK's settings listener of its timing feature: keeps the settings the
// settings manager loaded.
package appevents;

import internal.AppSettings;
import internal.SettingsManager;

public final class SettingsListener implements SettingsManager.Listener {
    public volatile AppSettings settings;

    @Override
    public void onLoaded(AppSettings loaded) {
        settings = loaded;
    }
}
