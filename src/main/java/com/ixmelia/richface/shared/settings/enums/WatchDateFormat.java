package com.ixmelia.richface.shared.settings.enums;

public enum WatchDateFormat {
    TYPE_1, TYPE_2, TYPE_3, TYPE_4
}
