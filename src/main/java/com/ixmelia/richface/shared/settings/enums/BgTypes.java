/*
 * Lists the seven round backgrounds the face can use, each with its image and its title string.
 * Settings store the constant's name under BG_TYPE, and getTypeByName turns it back. Renaming a
 * constant therefore makes stored choices fall back to BG_1.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum BgTypes {
    BG_1(R.drawable.face_bg_round_1, R.string.bg_type_1),
    BG_2(R.drawable.face_bg_round_2, R.string.bg_type_2),
    BG_3(R.drawable.face_bg_round_3, R.string.bg_type_3),
    BG_4(R.drawable.face_bg_round_4, R.string.bg_type_4),
    BG_5(R.drawable.face_bg_round_5, R.string.bg_type_5),
    BG_6(R.drawable.face_bg_round_6, R.string.bg_type_6),
    BG_7(R.drawable.face_bg_round_7, R.string.bg_type_7);

    private final int drawableId;
    private final int resourceId;

    BgTypes(int drawableId, int resourceId) {
        this.drawableId = drawableId;
        this.resourceId = resourceId;
    }

    /**
     * The round background itself, shown as the row's icon.
     */
    public int getDrawableId() {
        return drawableId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * An unknown or missing name gives BG_1.
     */
    public static BgTypes getTypeByName(String name) {
        // The match is exact and case-sensitive: "bg_2" gives BG_1, not BG_2.
        return EnumNames.byName(BgTypes.class, name, BG_1);
    }
}
