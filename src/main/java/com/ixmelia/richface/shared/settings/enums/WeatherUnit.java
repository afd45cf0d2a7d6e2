/*
 * The two temperature units, each with the symbol printed after a temperature and a title string.
 * The name stored under WEATHER_UNIT is read back by getUnitTimeByName.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum WeatherUnit {
    CELSIUS("°C", R.string.weather_unit_celsius), FAHRENHEIT("°F", R.string.weather_unit_fahrenheit);

    private final String shortCode;
    private final int resourceId;

    WeatherUnit(String shortCode, int resourceId) {
        this.shortCode = shortCode;
        this.resourceId = resourceId;
    }

    /**
     * This is the label symbol, "°C" or "°F". The stored form is the constant's name, not this
     * symbol.
     */
    public String getShortCode() {
        return shortCode;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives FAHRENHEIT, the default unit.
     */
    public static WeatherUnit getUnitTimeByName(String name) {
        return EnumNames.byName(WeatherUnit.class, name, FAHRENHEIT);
    }
}
