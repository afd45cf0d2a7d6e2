package com.ixmelia.richface.ultra.settings;

/**
 * A row of a watch settings list: its icon and title. The subclass tells how the row shows its
 * value and what a click does (see SettingsItemUtil).
 */
public abstract class SettingsItem {
    public final int iconId;
    public final String title;

    protected SettingsItem(int iconId, String title) {
        this.iconId = iconId;
        this.title = title;
    }
}
