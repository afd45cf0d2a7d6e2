package com.ixmelia.richface.ultra.settings;

/**
 * A row that shows the number stored under prefKey.
 */
public class NumberValueSettingsItem extends SettingsItem {
    public final String prefKey;

    public NumberValueSettingsItem(int iconId, String title, String prefKey) {
        super(iconId, title);
        this.prefKey = prefKey;
    }
}
