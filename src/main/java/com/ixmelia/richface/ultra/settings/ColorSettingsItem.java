package com.ixmelia.richface.ultra.settings;

/**
 * A colour row: colorCode (ARGB) tints its icon and circle; enumOrderId is the preset's ordinal
 * where the colour is a PresetColor. The title is given both as text and as titleResId; the text is
 * shown.
 */
public class ColorSettingsItem extends SettingsItem {
    public final String prefKey;
    public final int colorCode;
    public final int enumOrderId;

    public ColorSettingsItem(int iconId, String title, String prefKey, int colorCode, int titleResId, int enumOrderId) {
        super(iconId, title);
        this.prefKey = prefKey;
        this.colorCode = colorCode;
        this.enumOrderId = enumOrderId;
    }
}
