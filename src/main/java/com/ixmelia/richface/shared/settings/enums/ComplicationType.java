package com.ixmelia.richface.shared.settings.enums;

public enum ComplicationType {
    ALARM, FLASHLIGHT, TRANSLATE, PLAYER, STOPWATCH_2, TIMER, MAP, FIND_PHONE, KEEP, PHONE_BATTERY, EXTERNAL,
    HEART_RATE, WEATHER, BUILT_IN_STEPS, WATCH_BATTERY, DATE, WATER_COUNTER, COFFEE_COUNTER, WATCH_PHONE_BATTERY,
    FIT_WALKING, FIT_RUNNING, FIT_BIKING, DIGITAL_TIME, FIT_CALORIES, FIT_STEPS, FIT_DISTANCE, FIT_STATS, STOPWATCH,
    NONE;

    /**
     * Never null: an unknown or missing name gives NONE.
     */
    public static ComplicationType getComplicationByName(String name) {
        for (ComplicationType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return NONE;
    }
}
