package com.ixmelia.richface.ultra.settings;

/**
 * A row that toggles the boolean preference under prefKey.
 */
public class BoolPrefSettingsItem extends SettingsItem {
    public final String prefKey;

    public BoolPrefSettingsItem(int iconId, String title, String prefKey) {
        super(iconId, title);
        this.prefKey = prefKey;
    }
}
