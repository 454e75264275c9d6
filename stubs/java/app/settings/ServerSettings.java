// Stand-in for the app-events SDK's fetched-settings manager: fetch gives the settings fetched for
// an app id. No settings server is part of this stand-in, so no app has fetched settings and fetch
// gives null, which the callers treat as "no settings".
package app.settings;

public final class ServerSettings {
    public static final ServerSettings INSTANCE = new ServerSettings();

    private ServerSettings() {
    }

    public static FetchResult fetch(String appId, boolean forceRequery) {
        return null;
    }
}
