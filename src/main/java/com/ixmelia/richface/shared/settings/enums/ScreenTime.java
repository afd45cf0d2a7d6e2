/*
 * The screen timeout choices, each with an icon and a title string. The constant's name is the
 * stored form. getScreenTimeByName maps it back by exact match, so a renamed constant makes stored
 * choices for it read as DEFAULT.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum ScreenTime {
    DEFAULT(R.drawable.ic_settings_screen_time_default, R.string.screen_time_default),
    SECONDS_30(R.drawable.ic_settings_screen_time_30, R.string.screen_time_30_seconds),
    MINUTE_1(R.drawable.ic_settings_screen_time_60, R.string.screen_time_1_minute);

    private final int iconId;
    private final int resourceId;

    ScreenTime(int iconId, int resourceId) {
        this.iconId = iconId;
        this.resourceId = resourceId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives DEFAULT.
     */
    public static ScreenTime getScreenTimeByName(String name) {
        return EnumNames.byName(ScreenTime.class, name, DEFAULT);
    }
}
