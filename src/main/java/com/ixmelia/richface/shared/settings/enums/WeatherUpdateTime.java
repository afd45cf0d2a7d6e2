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
}
