/*
 * Keeps the defaults of the weather options (location mode, unit, provider and update interval)
 * and copies each stored value, or its default, into ConfigData. All four are enum names stored as
 * strings. WEATHER_UNIT and WEATHER_PROVIDER are also held by WatchConstants, with the same
 * defaults, and write the same ConfigData fields. The singleton is built on first use and fills
 * its defaults in the base constructor.
 */
package com.ixmelia.richface.shared.settings.constants;

import android.content.Context;
import android.util.ArrayMap;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.WeatherLocation;
import com.ixmelia.richface.shared.settings.enums.WeatherProviders;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.settings.enums.WeatherUpdateTime;

public final class WeatherConstants extends CommonConstants {
    private static WeatherConstants instance;

    private WeatherConstants(ArrayMap<String, Object> values) {
        super(values);
    }

    public static WeatherConstants getInstance() {
        if (instance == null) {
            instance = new WeatherConstants(new ArrayMap<String, Object>());
        }
        return instance;
    }

    @Override
    protected void loadValues() {
        putKeyValue("WEATHER_LOCATION", WeatherLocation.AUTOMATIC.toString());
        putKeyValue("WEATHER_UNIT", WeatherUnit.FAHRENHEIT.toString());
        putKeyValue("WEATHER_PROVIDER", WeatherProviders.OPEN_WEATHER_MAP.toString());
        // HOUR_1 is also the fallback of WeatherUpdateTime.getTimeByName, so a missing name and an
        // unknown name give the same interval.
        putKeyValue("WEATHER_UPDATE_TIME", WeatherUpdateTime.HOUR_1.toString());
    }

    public static WeatherLocation getLocationType(Context context) {
        // Only the exact name "CUSTOM" selects a custom location; anything else gives AUTOMATIC.
        return WeatherLocation.getLocationByName(getInstance().getString(context, "WEATHER_LOCATION"));
    }

    @Override
    public void setConfigValue(Context context, String key) {
        ConfigData config = ConfigData.get();
        // Unknown keys are ignored.
        switch (key) {
            case "WEATHER_LOCATION": config.weatherLocationType = getString(context, key); break;
            case "WEATHER_UNIT": config.weatherUnit = getString(context, key); break;
            case "WEATHER_PROVIDER": config.weatherProvider = getString(context, key); break;
            case "WEATHER_UPDATE_TIME": config.weatherUpdateTime = getString(context, key); break;
            default: break;
        }
    }
}
