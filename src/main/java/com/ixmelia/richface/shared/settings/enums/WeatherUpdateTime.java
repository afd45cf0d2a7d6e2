/*
 * The weather refresh intervals, each with its length in seconds, an icon and a title string. The
 * name is stored under WEATHER_UPDATE_TIME, and getTimeByName reads it back.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum WeatherUpdateTime {
    /**
     * Lengths are products in seconds: 30 * 60 = 1800 here, and 6 * 60 * 60 = 21600 for HOURS_6.
     * Code that needs milliseconds has to multiply by 1000.
     */
    MINUTES_30(30 * 60, R.drawable.ic_weather_update_30m, R.string.update_time_30_minutes),
    HOUR_1(60 * 60, R.drawable.ic_weather_update_1h, R.string.update_time_1_hour),
    HOURS_3(3 * 60 * 60, R.drawable.ic_weather_update_3h, R.string.update_time_3_hours),
    HOURS_6(6 * 60 * 60, R.drawable.ic_weather_update_6h, R.string.update_time_6_hours);

    private final int time;
    private final int iconId;
    private final int resourceId;

    WeatherUpdateTime(int time, int iconId, int resourceId) {
        this.time = time;
        this.iconId = iconId;
        this.resourceId = resourceId;
    }

    /**
     * The time between two updates, in seconds.
     */
    public int getTime() {
        return time;
    }

    public int getIconId() {
        return iconId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives HOUR_1.
     */
    public static WeatherUpdateTime getTimeByName(String name) {
        return EnumNames.byName(WeatherUpdateTime.class, name, HOUR_1);
    }
}
