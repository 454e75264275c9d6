// Stand-in for SDK utility statics the app reaches under one name: the remote config instance, the
// app-events SDK's data-restriction flag and its JSON-array-to-set helper.
package internal;

import firebase.RemoteConfigs;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;

import remoteconfig.RemoteConfigInstance;

public final class JsonUtils {
    /** Whether data processing is restricted; nothing restricts it in this app. */
    public static volatile boolean restricted;

    public static RemoteConfigInstance getRemoteConfig() {
        return RemoteConfigs.getRemoteConfig();
    }

    public static boolean isRestricted() {
        return restricted;
    }

    /** The strings of a JSON array, or null when the text is not one. */
    public static HashSet toHashSet(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            HashSet<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException e) {
            return null;
        }
    }
}
