package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

/**
 * Which numbers the background shows over the dial.
 */
public enum BgHoverTypes {
    NUMBERS_NONE(R.drawable.ic_bg_hover_none, R.string.bg_hover_none),
    NUMBERS_4(R.drawable.ic_bg_hover_4, R.string.bg_hover_4),
    NUMBERS_12(R.drawable.ic_bg_hover_12, R.string.bg_hover_12);

    private final int drawableId;
    private final int resourceId;

    BgHoverTypes(int drawableId, int resourceId) {
        this.drawableId = drawableId;
        this.resourceId = resourceId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives NUMBERS_12, the default.
     */
    public static BgHoverTypes getNumbersByName(String name) {
        return EnumNames.byName(BgHoverTypes.class, name, NUMBERS_12);
    }
}
