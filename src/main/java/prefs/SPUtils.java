package prefs;

import android.content.SharedPreferences;

/**
 * The app's preferences file "app_sp". AppApplication sets sharedPreferences before anything reads
 * it.
 */
public final class SPUtils {
    public static SharedPreferences sharedPreferences;

    // An absent key reads as the empty string.
    public static String getString(String key) {
        String value = sharedPreferences.getString(key, "");
        return value == null ? "" : value;
    }
}
