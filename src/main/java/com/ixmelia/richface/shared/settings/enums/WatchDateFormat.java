/*
 * The four date formats the face offers, each with only a title string. The stored form is the
 * constant's name, and geFormatByName maps it back by exact, case-sensitive match.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum WatchDateFormat {
    TYPE_1(R.string.date_format_type_1), TYPE_2(R.string.date_format_type_2),
    TYPE_3(R.string.date_format_type_3), TYPE_4(R.string.date_format_type_4);

    private final int resourceId;

    WatchDateFormat(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives TYPE_1, the default.
     */
    public static WatchDateFormat geFormatByName(String name) {
        return EnumNames.byName(WatchDateFormat.class, name, TYPE_1);
    }
}
