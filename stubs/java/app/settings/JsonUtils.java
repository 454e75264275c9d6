// Stand-in for the app-events SDK's JSON helper: the strings of a JSON array as a set (null for a
// missing or empty array).
package app.settings;

import java.util.HashSet;

import org.json.JSONArray;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static HashSet<String> toHashSet(JSONArray array) {
        if (array == null || array.length() == 0) {
            return null;
        }
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }
}
