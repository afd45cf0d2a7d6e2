package com.ixmelia.richface.shared.settings.enums;

public enum WeatherLocation {
    AUTOMATIC, CUSTOM;

    /**
     * An unknown or missing name gives AUTOMATIC.
     */
    public static WeatherLocation getLocationByName(String name) {
        return CUSTOM.name().equals(name) ? CUSTOM : AUTOMATIC;
    }
}
