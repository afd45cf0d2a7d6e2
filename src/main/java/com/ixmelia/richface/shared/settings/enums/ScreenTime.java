package com.ixmelia.richface.shared.settings.enums;

public enum ScreenTime {
    DEFAULT, SECONDS_30, MINUTE_1
}
