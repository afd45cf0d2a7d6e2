package com.ixmelia.richface.shared.settings.enums;

public enum GoogleFitUpdateTime {
    MINUTES_15, MINUTES_30, HOUR_1
}
