/*
 * Reads and writes one key of a SharedPreferences file as a property delegate. getValue chooses
 * the typed getter from the runtime class of the default. setValue chooses the typed putter from
 * the class of the value passed in. Any other type, null included, makes either path throw
 * IllegalArgumentException naming the key.
 */
package o3;

import android.content.SharedPreferences;

/**
 * Property delegate over one preference key. The type of the default picks the stored type:
 * Boolean, Long, Float, Integer or String.
 */
public final class BooleanPreference<T> {
    public final SharedPreferences sharedPreferences;
    public final String key;
    public final T defaultValue;

    public BooleanPreference(SharedPreferences sharedPreferences, String key, T defaultValue, int unused) {
        this.sharedPreferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final T getValue(Object thisRef, Object property) {
        Object value;
        // T follows the default's class, so a key that other code stored under a different type
        // makes the typed getter throw ClassCastException.
        T def = this.defaultValue;
        // A null default matches no branch and throws below, before the key is read.
        if (def instanceof Boolean) {
            value = sharedPreferences.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            value = sharedPreferences.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            value = sharedPreferences.getFloat(key, (Float) def);
        } else if (def instanceof Integer) {
            value = sharedPreferences.getInt(key, (Integer) def);
        } else if (def instanceof String) {
            value = sharedPreferences.getString(key, (String) def);
        } else {
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        // The cast is unchecked, which holds because each branch returns the same boxed type as
        // the default.
        return (T) value;
    }

    public final void setValue(Object thisRef, Object property, T value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null value matches no branch and throws, so this delegate cannot remove a key.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getValue straight after sees the new value.
        editor.apply();
    }
}
