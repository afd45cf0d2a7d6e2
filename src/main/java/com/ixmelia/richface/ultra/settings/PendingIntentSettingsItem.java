package com.ixmelia.richface.ultra.settings;

import android.app.PendingIntent;

/**
 * A row that opens another screen; the value stored under prefKey, if any, is its summary.
 */
public class PendingIntentSettingsItem extends SettingsItem {
    public final PendingIntent intent;
    public final String prefKey;

    public PendingIntentSettingsItem(int iconId, String title, PendingIntent intent, String prefKey) {
        super(iconId, title);
        this.intent = intent;
        this.prefKey = prefKey;
    }
}
