/*
 * Wraps the app's default SharedPreferences. Each getPrefs overload reads one typed value with a
 * fallback, and each savePrefs overload writes one value with apply, which updates memory at once
 * and writes to disk in the background. The Object overload routes a value of unknown type to the
 * matching typed overload, so values arriving as Objects land under the types the getters read.
 * getConfigData parses a stored JSON snapshot.
 */
package com.ixmelia.richface.shared.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.ixmelia.richface.shared.settings.ConfigData;

/**
 * Reads and writes the app's default SharedPreferences, which the settings screens listen on.
 */
public class PreferencesUtil {

    /**
     * Key of the ConfigData JSON, kept in the same preferences file.
     */
    private static final String KEY_CONFIG_DATA = "CONFIG_DATA";

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * SharedPreferences throws ClassCastException when the key holds another type, so a key must
     * be read with the overload it was saved with.
     */
    public static boolean getPrefs(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static String getPrefs(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static int getPrefs(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static float getPrefs(Context context, String key, float defaultValue) {
        return getPreferences(context).getFloat(key, defaultValue);
    }

    public static void savePrefs(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void savePrefs(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void savePrefs(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void savePrefs(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void savePrefs(Context context, String key, float value) {
        getPreferences(context).edit().putFloat(key, value).apply();
    }

    /**
     * Stores the value by its runtime type, a Double as a float, the type its readers use; any
     * other type is stored as its text.
     */
    public static void savePrefs(Context context, String key, Object value) {
        // Each cast unboxes so that the primitive overload is chosen. Passing the boxed value
        // would select this Object overload again and recurse without end.
        if (value instanceof Boolean) {
            savePrefs(context, key, (boolean) (Boolean) value);
        } else if (value instanceof Integer) {
            savePrefs(context, key, (int) (Integer) value);
        } else if (value instanceof Long) {
            savePrefs(context, key, (long) (Long) value);
        } else if (value instanceof Float) {
            savePrefs(context, key, (float) (Float) value);
        } else if (value instanceof Double) {
            // For example, 2.5 is stored as 2.5f. A value that needs double precision loses
            // digits.
            savePrefs(context, key, ((Double) value).floatValue());
        } else {
            // A null value is stored as the text "null".
            savePrefs(context, key, String.valueOf(value));
        }
    }

    /**
     * The ConfigData stored as JSON, or null if none is stored.
     */
    public static ConfigData getConfigData(Context context) {
        String json = getPreferences(context).getString(KEY_CONFIG_DATA, null);
        // Gson builds a new ConfigData from the text on each call.
        return json == null ? null : new Gson().fromJson(json, ConfigData.class);
    }
}
