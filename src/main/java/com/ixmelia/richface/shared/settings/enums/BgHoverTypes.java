package com.ixmelia.richface.shared.settings.enums;

/**
 * Which numbers the background shows over the dial.
 */
public enum BgHoverTypes {
    NUMBERS_NONE, NUMBERS_4, NUMBERS_12
}
