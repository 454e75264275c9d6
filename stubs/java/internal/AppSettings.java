// Stand-in for the app-events SDK's per-app settings, as its settings server answered them.
package internal;

import org.json.JSONArray;

public final class AppSettings {
    public final JSONArray paramRules;
    public final String eventNamesJson;

    public AppSettings(JSONArray paramRules, String eventNamesJson) {
        this.paramRules = paramRules;
        this.eventNamesJson = eventNamesJson;
    }
}
