package com.ixmelia.richface.shared.settings.enums;

public enum WeatherUnit {
    CELSIUS("°C"), FAHRENHEIT("°F");

    private final String shortCode;

    WeatherUnit(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    /**
     * An unknown or missing name gives FAHRENHEIT, the default unit.
     */
    public static WeatherUnit getUnitTimeByName(String name) {
        for (WeatherUnit unit : values()) {
            if (unit.name().equals(name)) {
                return unit;
            }
        }
        return FAHRENHEIT;
    }
}
