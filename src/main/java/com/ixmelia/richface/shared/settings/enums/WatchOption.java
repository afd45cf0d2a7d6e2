package com.ixmelia.richface.shared.settings.enums;

/**
 * The view the watch face shows.
 */
public enum WatchOption {
    CLOCK, FORECAST, ACTIVITY_WALKING, ACTIVITY_RUNNING, ACTIVITY_BIKING, STEPS, CALORIES, DISTANCE,
    TODAY_VIEW, WEEK_VIEW, MONTH_VIEW
}
