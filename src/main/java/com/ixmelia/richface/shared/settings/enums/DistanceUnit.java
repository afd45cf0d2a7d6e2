package com.ixmelia.richface.shared.settings.enums;

public enum DistanceUnit {
    KM, MILES
}
