package com.ixmelia.richface.shared.settings.enums;

public enum BgTypes {
    BG_1, BG_2, BG_3, BG_4, BG_5, BG_6, BG_7;

    /**
     * An unknown or missing name gives BG_1.
     */
    public static BgTypes getTypeByName(String name) {
        for (BgTypes type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return BG_1;
    }
}
