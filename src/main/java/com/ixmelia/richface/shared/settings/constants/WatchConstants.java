/*
 * Keeps the defaults of the watch face options and copies each stored value, or its default, into
 * ConfigData. There are eight on/off switches, plus the background, the numbers over it, the
 * weather provider and the weather unit. Switches go through getBoolean; the rest are enum names
 * stored as strings. WEATHER_PROVIDER and WEATHER_UNIT are also keys of WeatherConstants, with the
 * same defaults and the same ConfigData fields, so either holder writes the same values.
 */
package com.ixmelia.richface.shared.settings.constants;

import android.content.Context;
import android.util.ArrayMap;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.BgHoverTypes;
import com.ixmelia.richface.shared.settings.enums.BgTypes;
import com.ixmelia.richface.shared.settings.enums.WeatherProviders;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;

/**
 * Defaults of the watch face options; the boolean ones match ConfigData's own defaults.
 */
public final class WatchConstants extends CommonConstants {
    private static WatchConstants instance;

    private WatchConstants(ArrayMap<String, Object> values) {
        super(values);
    }

    public static WatchConstants getInstance() {
        if (instance == null) {
            instance = new WatchConstants(new ArrayMap<String, Object>());
        }
        return instance;
    }

    @Override
    protected void loadValues() {
        // Switch defaults are boxed Booleans, because getBoolean casts the default to boolean.
        // Another type under one of these keys would throw ClassCastException.
        putKeyValue("SHOW_TAP_INDICATOR", true);
        putKeyValue("FULL_AMBIENT", false);
        putKeyValue("COLOR_ON_TAP", false);
        putKeyValue("VIBRATE_HOUR", true);
        putKeyValue("24_DIGITAL_CLOCK", false);
        putKeyValue("LEADING_ZERO", true);
        putKeyValue("TRANSLUCENT_CARD", false);
        putKeyValue("SMALL_CARDS", false);
        // Enum defaults are stored by name; none of these enums override toString. That name is
        // the form their ByName lookups match exactly.
        putKeyValue("BG_TYPE", BgTypes.BG_1.toString());
        putKeyValue("BG_HOVER_NUMBER", BgHoverTypes.NUMBERS_12.toString());
        putKeyValue("WEATHER_PROVIDER", WeatherProviders.OPEN_WEATHER_MAP.toString());
        putKeyValue("WEATHER_UNIT", WeatherUnit.FAHRENHEIT.toString());
    }

    /**
     * Never null: the stored background type, or BG_1.
     */
    public BgTypes getBgType(Context context) {
        return BgTypes.getTypeByName(getString(context, "BG_TYPE"));
    }

    @Override
    public void setConfigValue(Context context, String key) {
        ConfigData config = ConfigData.get();
        // Key and field names differ in places: VIBRATE_HOUR fills hourVibrate and
        // 24_DIGITAL_CLOCK fills use24hFormat. A key not listed is ignored.
        switch (key) {
            case "SHOW_TAP_INDICATOR": config.showTapIndicator = getBoolean(context, key); break;
            case "FULL_AMBIENT": config.fullAmbient = getBoolean(context, key); break;
            case "COLOR_ON_TAP": config.colorOnTap = getBoolean(context, key); break;
            case "VIBRATE_HOUR": config.hourVibrate = getBoolean(context, key); break;
            case "24_DIGITAL_CLOCK": config.use24hFormat = getBoolean(context, key); break;
            case "LEADING_ZERO": config.leadingZero = getBoolean(context, key); break;
            case "TRANSLUCENT_CARD": config.translucentCard = getBoolean(context, key); break;
            case "SMALL_CARDS": config.smallCard = getBoolean(context, key); break;
            case "BG_TYPE": config.bgType = getString(context, key); break;
            case "BG_HOVER_NUMBER": config.bgHoverEnumName = getString(context, key); break;
            case "WEATHER_PROVIDER": config.weatherProvider = getString(context, key); break;
            case "WEATHER_UNIT": config.weatherUnit = getString(context, key); break;
            default: break;
        }
    }
}
