package com.ixmelia.richface.shared.settings.enums;

/**
 * The four complication slots; the ordinal is the complication id.
 */
public enum ComplicationPosition {
    TOP, RIGHT, BOTTOM, LEFT;

    /**
     * The slot's preference key and the suffix of its position key: "0" to "3".
     */
    public String getKeyValue() {
        return String.valueOf(ordinal());
    }
}
