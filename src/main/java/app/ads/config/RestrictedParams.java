/*
 * Keeps a static allowlist of event parameter names and strips every other key from event bundles.
 * loadAllowedParams must run before filtering has any effect. It sets allowedParams from the
 * server list, or from the lazily built default set when that list is empty, missing or
 * unreadable. filterParameters then edits the given Bundle in place, and only does so when enabled
 * is true and a non-null allowlist exists.
 */
package app.ads.config;

import android.os.Bundle;

import app.ads.callback.AdEventType;
import app.crash.CrashReporter;
import app.sdk.SdkInfo;
import app.settings.FetchResult;
import app.settings.ServerSettings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;

/**
 * Configuração do servidor com a lista de parâmetros permitidos nos eventos
 *
 */

public final class RestrictedParams {

    public static final RestrictedParams instance = new RestrictedParams();

    /**
     * The default set is built on its first fallback use and reused after that.
     */
    public static final Lazy allowedParamsLoader =
            LazyKt.lazy(AdEventType.DEFAULT_PARAMS);
    public static boolean enabled = false;

    public static HashSet allowedParams;

    /**
     * Este método é usado para remover dos eventos os parâmetros que não estão na lista permitida
     * do servidor e definir o parâmetro "pm"
     *
     * @param parameters parâmetros do evento a filtrar
     */
    public static final void filterParameters(Bundle parameters) {
        if (CrashReporter.isDisabled(RestrictedParams.class)) {
            return;
        }
        try {
            if (enabled && parameters != null && !parameters.isEmpty() && allowedParams != null) {
                // Keys are gathered first and removed afterwards, so the bundle is not changed
                // while its key set is being walked.
                ArrayList<String> removed = new ArrayList<>();
                Set<String> keys = parameters.keySet();
                for (String param : keys) {
                    HashSet allowed = allowedParams;
                    if (!allowed.contains(param)) {
                        removed.add(param);
                    }
                }
                Iterator<String> iterator = removed.iterator();
                while (iterator.hasNext()) {
                    parameters.remove(iterator.next());
                }
                // The marker is added after filtering, so it stays even when "pm" is not on the
                // allowlist, and it is added even when nothing was removed. Example: allowlist {a}
                // and bundle {a, b} end as {a, pm="1"}.
                parameters.putString("pm", "1");
            }
        } catch (Throwable e) {
            CrashReporter.report(RestrictedParams.class, e);
        }
    }

    /**
     * Este método é usado para carregar parâmetros gerais permitidos
     */
    public final void loadAllowedParams() {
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
            JSONArray jsonArray = result.allowedParams;
            boolean disabled = CrashReporter.isDisabled(this);
            HashSet defaults = null;
            HashSet params;
            if (!disabled && jsonArray != null) {
                try {
                    if (jsonArray.length() != 0) {
                        // Example: a server list ["a","b"] becomes the set {a, b}.
                        params = new HashSet<>();
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            params.add(jsonArray.getString(i));
                        }
                    } else {
                        params = null;
                    }
                } catch (Throwable e) {
                    CrashReporter.report(this, e);
                    // A bad element discards the whole server list instead of keeping a partial
                    // set, so the defaults are used.
                    params = null;
                }
            } else {
                params = null;
            }
            // Sem lista do servidor: usa a lista padrão
            if (params == null) {
                // If CrashReporter marks this instance disabled at this point, defaults stays null
                // and allowedParams becomes null, which turns filtering off.
                if (!CrashReporter.isDisabled(this)) {
                    try {
                        defaults = (HashSet) allowedParamsLoader.getValue();
                    } catch (Throwable e) {
                        CrashReporter.report(this, e);
                    }
                }
                params = defaults;
            }
            allowedParams = params;
        } catch (Throwable e) {
            CrashReporter.report(this, e);
        }
    }

}
