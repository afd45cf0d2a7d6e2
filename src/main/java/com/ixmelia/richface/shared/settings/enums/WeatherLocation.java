/*
 * Whether the weather location is automatic or custom, each with a title string. The stored name
 * is read back by getLocationByName, which checks for CUSTOM only.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum WeatherLocation {
    AUTOMATIC(R.string.weather_location_automatic), CUSTOM(R.string.weather_location_custom);

    private final int resourceId;

    WeatherLocation(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives AUTOMATIC.
     */
    public static WeatherLocation getLocationByName(String name) {
        // A null name works: equals is called on the constant's name, not on the argument.
        return CUSTOM.name().equals(name) ? CUSTOM : AUTOMATIC;
    }
}
