package com.ixmelia.richface.shared.preference;

import com.google.android.gms.wearable.DataMap;

/**
 * Puts values into a DataMap by their runtime type.
 */
public class TypeUtil {

    /**
     * Any type without its own put is stored as its text.
     */
    public static void saveObject(DataMap dataMap, String key, Object value) {
        if (value instanceof Boolean) {
            dataMap.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            dataMap.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            dataMap.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            dataMap.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            dataMap.putDouble(key, (Double) value);
        } else {
            dataMap.putString(key, value == null ? null : value.toString());
        }
    }
}
