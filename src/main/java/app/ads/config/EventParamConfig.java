/*
 * Reads the event-parameter list from the fetched server settings and rebuilds the static
 * paramsByKey map, with one value set per key. Nothing changes when CrashReporter marks this
 * instance disabled or when the fetch returns null. Otherwise the map is replaced by a fresh one
 * before parsing, so an empty or missing list leaves it empty and entries from an earlier load
 * never survive a successful fetch.
 */
package app.ads.config;

import app.crash.CrashReporter;
import app.sdk.SdkInfo;
import app.settings.FetchResult;
import app.settings.JsonUtils;
import app.settings.ServerSettings;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Configuração de parâmetros de eventos recebida do servidor
 *
 */

public final class EventParamConfig {

    public static final EventParamConfig instance = new EventParamConfig();
    public static HashMap  paramsByKey = new HashMap<>();
    public static boolean enabled = false;

    /**
     * Este método é usado para carregar parâmetros do evento
     */
    public final void loadEventParams() {
        if (CrashReporter.isDisabled(this)) {
            return;
        }
        try {
            ServerSettings settings = ServerSettings.INSTANCE;
            String appId = SdkInfo.getAppId();
            FetchResult result = ServerSettings.fetch(appId, false);
            if (result == null) {
                return;
            }
            try {
                // Entries lacking either "key" or "value", or whose values yield no set, are
                // skipped, and a repeated key keeps its last set. Example:
                // [{"key":"a","value":["x"]},{"key":"b"}] leaves only "a" in the map.
                paramsByKey = new HashMap<>();
                JSONArray entries = result.eventParams;
                if (entries != null && entries.length() != 0) {
                    int length = entries.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = entries.getJSONObject(i);
                        boolean hasKey = jsonObject.has("key");
                        boolean hasValue = jsonObject.has("value");
                        if (hasKey && hasValue) {
                            String key = jsonObject.getString("key");
                            JSONArray values = jsonObject.getJSONArray("value");
                            if (key != null) {
                                HashSet set = JsonUtils.toHashSet(values);
                                if (set != null) {
                                    paramsByKey.put(key, set);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Configuração inválida: mantém o que já foi lido
            }
        } catch (Throwable e) {
            // Failures outside the parsing block, such as in the fetch, are reported instead of
            // being thrown to the caller.
            CrashReporter.report(this, e);
        }
    }

}
