/*
 * Holds the default complication type of each of the four slots, and copies each slot's stored
 * type name, or that default, into the matching ConfigData field. getInstance builds the single
 * instance on first use. Building it runs loadValues through the base constructor, so the four
 * defaults exist before any lookup. Values are enum names kept as strings. A slot key is the text
 * that ComplicationPosition.getKeyValue gives.
 */
package com.ixmelia.richface.shared.settings.constants;

import android.content.Context;
import android.util.ArrayMap;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationType;

/**
 * The complication type of each slot, stored under the slot key "0" to "3" (top, right, bottom,
 * left).
 */
public final class ComplicationConstants extends CommonConstants {
    private static ComplicationConstants instance;

    private ComplicationConstants(ArrayMap<String, Object> values) {
        super(values);
    }

    public static ComplicationConstants getInstance() {
        if (instance == null) {
            // The base constructor calls loadValues, so the map is filled before the instance is
            // stored.
            instance = new ComplicationConstants(new ArrayMap<String, Object>());
        }
        return instance;
    }

    @Override
    protected void loadValues() {
        putKeyValue("0", ComplicationType.FIT_STEPS.toString());
        putKeyValue("1", ComplicationType.HEART_RATE.toString());
        putKeyValue("2", ComplicationType.WATER_COUNTER.toString());
        putKeyValue("3", ComplicationType.FIT_CALORIES.toString());
    }

    /**
     * Returns a name such as "HEART_RATE", not a ComplicationType.
     * ComplicationType.getComplicationByName maps it back and gives NONE for a name it does not
     * know.
     */
    public String getComplicationTypeName(Context context, String slotKey) {
        return getString(context, slotKey);
    }

    @Override
    public void setConfigValue(Context context, String key) {
        ConfigData config = ConfigData.get();
        // A key outside "0" to "3" changes nothing.
        switch (key) {
            case "0": config.topComplication = getString(context, key); break;
            case "1": config.rightComplication = getString(context, key); break;
            case "2": config.bottomComplication = getString(context, key); break;
            case "3": config.leftComplication = getString(context, key); break;
            default: break;
        }
    }
}
