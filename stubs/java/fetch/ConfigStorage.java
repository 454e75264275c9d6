// Stand-in for remote config's settings storage: the preferences its fetch settings are kept in.
package fetch;

import android.content.SharedPreferences;

public final class ConfigStorage {
    public final SharedPreferences preferences;

    public ConfigStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
