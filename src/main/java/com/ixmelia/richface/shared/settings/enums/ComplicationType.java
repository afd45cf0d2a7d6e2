/*
 * Lists every kind of complication a slot can show, each with its title string. Settings store the
 * constant's name for each slot, and getComplicationByName maps a stored name back. Renaming or
 * removing a constant therefore turns stored choices for it into NONE, the fallback.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum ComplicationType {
    ALARM(R.string.complication_alarm), FLASHLIGHT(R.string.complication_flashlight), TRANSLATE(R.string.complication_translate),
    PLAYER(R.string.complication_player), STOPWATCH_2(R.string.complication_stopwatch_2), TIMER(R.string.complication_timer),
    MAP(R.string.complication_map), FIND_PHONE(R.string.complication_find_phone), KEEP(R.string.complication_keep),
    PHONE_BATTERY(R.string.complication_phone_battery), EXTERNAL(R.string.complication_external), HEART_RATE(R.string.complication_heart_rate),
    WEATHER(R.string.complication_weather), BUILT_IN_STEPS(R.string.complication_built_in_steps), WATCH_BATTERY(R.string.complication_watch_battery),
    DATE(R.string.complication_date), WATER_COUNTER(R.string.complication_water_counter), COFFEE_COUNTER(R.string.complication_coffee_counter),
    WATCH_PHONE_BATTERY(R.string.complication_watch_phone_battery), FIT_WALKING(R.string.complication_fit_walking), FIT_RUNNING(R.string.complication_fit_running),
    FIT_BIKING(R.string.complication_fit_biking), DIGITAL_TIME(R.string.complication_digital_time), FIT_CALORIES(R.string.complication_fit_calories),
    FIT_STEPS(R.string.complication_fit_steps), FIT_DISTANCE(R.string.complication_fit_distance), FIT_STATS(R.string.complication_fit_stats),
    STOPWATCH(R.string.complication_stopwatch), NONE(R.string.complication_none);

    private final int resourceId;

    ComplicationType(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Never null: an unknown or missing name gives NONE.
     */
    public static ComplicationType getComplicationByName(String name) {
        // EnumNames scans the constants in declaration order and compares with equals on the
        // constant's name. A null name matches nothing and gives NONE.
        return EnumNames.byName(ComplicationType.class, name, NONE);
    }
}
