package com.ixmelia.richface.ultra.settings;

/**
 * A row that shows the text value stored under prefKey; its screen decides what a click does.
 */
public class StringValueSettingsItem extends SettingsItem {
    public final String prefKey;

    public StringValueSettingsItem(int iconId, String title, String prefKey) {
        super(iconId, title);
        this.prefKey = prefKey;
    }
}
