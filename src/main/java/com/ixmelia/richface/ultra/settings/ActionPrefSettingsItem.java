package com.ixmelia.richface.ultra.settings;

/**
 * A row that runs the action named by prefKey, such as a counter reset.
 */
public class ActionPrefSettingsItem extends SettingsItem {
    public final String prefKey;

    public ActionPrefSettingsItem(int iconId, String title, String prefKey) {
        super(iconId, title);
        this.prefKey = prefKey;
    }
}
