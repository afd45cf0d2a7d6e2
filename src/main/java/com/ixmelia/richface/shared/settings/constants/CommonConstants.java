package com.ixmelia.richface.shared.settings.constants;

import android.content.Context;
import android.util.ArrayMap;

import com.ixmelia.richface.shared.preference.PreferencesUtil;

/**
 * Base of the settings singletons: each keeps the default value of its preference keys and copies
 * the stored value of a key, or its default, into ConfigData.
 */
public abstract class CommonConstants {
    private final ArrayMap<String, Object> values;

    protected CommonConstants(ArrayMap<String, Object> values) {
        this.values = values;
        loadValues();
    }

    protected abstract void loadValues();

    protected void putKeyValue(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Null for a key this holder does not know.
     */
    public Object getDefaultValue(String key) {
        return values.get(key);
    }

    public abstract void setConfigValue(Context context, String key);

    /**
     * Calls setConfigValue for every key this holder knows.
     */
    public void setConfigValues(Context context) {
        for (String key : values.keySet()) {
            setConfigValue(context, key);
        }
    }

    protected boolean getBoolean(Context context, String key) {
        return PreferencesUtil.getPrefs(context, key, (boolean) getDefaultValue(key));
    }

    protected String getString(Context context, String key) {
        return PreferencesUtil.getPrefs(context, key, (String) getDefaultValue(key));
    }

    protected int getInt(Context context, String key) {
        return PreferencesUtil.getPrefs(context, key, (int) getDefaultValue(key));
    }
}
