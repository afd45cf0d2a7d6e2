package com.ixmelia.richface.ultra.settings;

/**
 * A row without a value: the list's header.
 */
public class SimpleSettingsItem extends SettingsItem {
    public SimpleSettingsItem(int iconId, String title) {
        super(iconId, title);
    }
}
