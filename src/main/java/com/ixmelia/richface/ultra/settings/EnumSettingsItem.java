package com.ixmelia.richface.ultra.settings;

/**
 * A choice among an enum's constants: a click stores anEnum's name under prefKey.
 */
public class EnumSettingsItem extends SettingsItem {
    public final Enum<?> anEnum;
    public final String prefKey;

    public EnumSettingsItem(int iconId, String title, Enum<?> anEnum, String prefKey) {
        super(iconId, title);
        this.anEnum = anEnum;
        this.prefKey = prefKey;
    }
}
