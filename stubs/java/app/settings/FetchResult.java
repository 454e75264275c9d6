// Stand-in for the app-events SDK's fetched app settings: the server's event-parameter lists
// (each null when the server sent none).
package app.settings;

import org.json.JSONArray;

public final class FetchResult {
    public final JSONArray eventParams;
    public final JSONArray paramFilters;
    public final JSONArray allowedParams;

    public FetchResult(JSONArray eventParams, JSONArray paramFilters, JSONArray allowedParams) {
        this.eventParams = eventParams;
        this.paramFilters = paramFilters;
        this.allowedParams = allowedParams;
    }
}
