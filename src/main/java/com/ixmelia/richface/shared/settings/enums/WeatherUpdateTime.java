package com.ixmelia.richface.shared.settings.enums;

public enum WeatherUpdateTime {
    MINUTES_30(30 * 60), HOUR_1(60 * 60), HOURS_3(3 * 60 * 60), HOURS_6(6 * 60 * 60);

    private final int time;

    WeatherUpdateTime(int time) {
        this.time = time;
    }

    /**
     * The time between two updates, in seconds.
     */
    public int getTime() {
        return time;
    }

    /**
     * An unknown or missing name gives HOUR_1.
     */
    public static WeatherUpdateTime getTimeByName(String name) {
        for (WeatherUpdateTime updateTime : values()) {
            if (updateTime.name().equals(name)) {
                return updateTime;
            }
        }
        return HOUR_1;
    }
}
