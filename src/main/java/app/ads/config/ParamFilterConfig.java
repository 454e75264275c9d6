/*
 * Loads parameter filters from the fetched server settings into two static holders. The set under
 * the "_MTSDK_Default_" key goes to defaultParams, and every other key's set goes to paramsByKey.
 * Both are reset to empty before parsing, so an empty or missing list clears them. A disabled
 * CrashReporter state or a null fetch result leaves the previous values in place.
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
 * Configuração de filtros de parâmetros recebida do servidor
 *
 */

public final class ParamFilterConfig {

    public static final ParamFilterConfig instance = new ParamFilterConfig();
    public static HashSet defaultParams = new HashSet();
    public static HashMap  paramsByKey = new HashMap();
    public static boolean enabled = false;

    /**
     * Este método é usado para carregar a configuração de filtros de parâmetros
     */
    public final void loadParamFilters() {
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
                defaultParams = new HashSet();
                paramsByKey = new HashMap();
                JSONArray entries = result.paramFilters;
                if (entries != null && entries.length() != 0) {
                    int length = entries.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = entries.getJSONObject(i);
                        boolean hasKey = jsonObject.has("key");
                        boolean hasValue = jsonObject.has("value");
                        if (hasKey && hasValue) {
                            String key = jsonObject.getString("key");
                            JSONArray values = jsonObject.getJSONArray("value");
                            // Entries missing "key" or "value", or whose values yield no set, are
                            // skipped. For a repeated key the last set wins, and that includes a
                            // repeated default key.
                            if (key != null && values != null) {
                                HashSet set = JsonUtils.toHashSet(values);
                                if (set != null) {
                                    // A chave padrão define o filtro geral
                                    if (key.equals("_MTSDK_Default_")) {
                                        // Example:
                                        // [{"key":"_MTSDK_Default_","value":["a"]},{"key":"e","value":["b"]}]
                                        // sets defaultParams from ["a"] and maps "e" to the set
                                        // built from ["b"].
                                        defaultParams = set;
                                    } else {
                                        paramsByKey.put(key, set);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Configuração inválida: mantém o que já foi lido
            }
        } catch (Throwable e) {
            // Errors outside the parsing block, including the fetch, are reported and not
            // rethrown.
            CrashReporter.report(this, e);
        }
    }

}
