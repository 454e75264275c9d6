// Stand-in for the app-events SDK's per-app settings, as its settings server answered them (each
// list null when the server sent none). app.settings.ServerSettings hands out the same settings.
package internal;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppSettings {
    public final JSONArray paramRules;
    public final String eventNamesJson;
    public final JSONArray eventParams;
    public final JSONArray paramFilters;
    public final JSONArray allowedParams;

    public AppSettings(JSONObject json) {
        this.paramRules = json.optJSONArray("paramRules");
        JSONArray names = json.optJSONArray("eventNames");
        this.eventNamesJson = names == null ? null : names.toString();
        this.eventParams = json.optJSONArray("eventParams");
        this.paramFilters = json.optJSONArray("paramFilters");
        this.allowedParams = json.optJSONArray("allowedParams");
    }
}
