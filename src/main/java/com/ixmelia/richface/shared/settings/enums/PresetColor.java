/*
 * Defines nine colour presets, each a fixed set of face colours plus the hue, saturation and
 * brightness used to tint images, and a title string. getPresetColorById picks a preset by its
 * position in the declaration. Inserting or reordering constants therefore changes which preset a
 * stored index shows. The getters only return the stored fields, and getColorId and
 * getProgressColorId return the same field.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

/**
 * The colour presets of the face: text colours, accent, background (all ARGB) and the hue,
 * saturation and brightness that tint the gauge images.
 */
public enum PresetColor {
    /**
     * Arguments in order: text colour, second text colour, accent, background, hue, saturation,
     * brightness, title string.
     */
    PRESET_COLOR_1(0xFFFFFFFF, 0xFFB0BEC5, 0xFF42A5F5, 0xFF1565C0, 0f, 1f, 1f, R.string.preset_color_1),
    PRESET_COLOR_2(0xFFFFFFFF, 0xFFFFCCBC, 0xFFFF7043, 0xFFBF360C, 20f, 1f, 1f, R.string.preset_color_2),
    PRESET_COLOR_3(0xFFFFFFFF, 0xFFC8E6C9, 0xFF66BB6A, 0xFF1B5E20, 120f, 1f, 1f, R.string.preset_color_3),
    /**
     * This preset and PRESET_COLOR_7 are the only ones with black text and a brightness of 1.2;
     * the others use 1.
     */
    PRESET_COLOR_4(0xFF000000, 0xFF5D4037, 0xFFFFCA28, 0xFFFFF176, 50f, 1f, 1.2f, R.string.preset_color_4),
    PRESET_COLOR_5(0xFFFFFFFF, 0xFFE1BEE7, 0xFFAB47BC, 0xFF4A148C, 280f, 1f, 1f, R.string.preset_color_5),
    PRESET_COLOR_6(0xFFFFFFFF, 0xFFF8BBD0, 0xFFEC407A, 0xFF880E4F, 330f, 1f, 1f, R.string.preset_color_6),
    PRESET_COLOR_7(0xFF000000, 0xFF37474F, 0xFF26C6DA, 0xFFB2EBF2, 185f, 1f, 1.2f, R.string.preset_color_7),
    PRESET_COLOR_8(0xFFFFFFFF, 0xFFCFD8DC, 0xFF78909C, 0xFF263238, 200f, 0.3f, 1f, R.string.preset_color_8),
    /**
     * The only preset with a saturation of 0; PRESET_COLOR_8 uses 0.3 and the rest use 1.
     */
    PRESET_COLOR_9(0xFFFFFFFF, 0xFFBDBDBD, 0xFFEF5350, 0xFF000000, 0f, 0f, 1f, R.string.preset_color_9);

    private final int textColor;
    private final int textColor2;
    private final int colorId;
    private final int bgColor;
    private final float hueValue;
    private final float satValue;
    private final float brightnessValue;
    private final int resourceId;

    PresetColor(int textColor, int textColor2, int colorId, int bgColor, float hueValue, float satValue,
                float brightnessValue, int resourceId) {
        this.textColor = textColor;
        this.textColor2 = textColor2;
        this.colorId = colorId;
        this.bgColor = bgColor;
        this.hueValue = hueValue;
        this.satValue = satValue;
        this.brightnessValue = brightnessValue;
        this.resourceId = resourceId;
    }

    /**
     * The preset at the index, which ColorPalletUtil keeps in ConfigData.colorPreset; PRESET_COLOR_1
     * for an index out of range.
     */
    public static PresetColor getPresetColorById(int id) {
        // Indexes start at 0: id 2 gives PRESET_COLOR_3. An id of 9 or more, or a negative one,
        // gives PRESET_COLOR_1.
        return id >= 0 && id < values().length ? values()[id] : PRESET_COLOR_1;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextColor2() {
        return textColor2;
    }

    /**
     * The accent colour, ARGB.
     */
    public int getColorId() {
        return colorId;
    }

    /**
     * The progress colour: the accent.
     */
    public int getProgressColorId() {
        // Returns colorId, the same value as getColorId; there is no separate progress field.
        return colorId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public float getHueValue() {
        return hueValue;
    }

    public float getSatValue() {
        return satValue;
    }

    public float getBrightnessValue() {
        return brightnessValue;
    }

    public int getResourceId() {
        return resourceId;
    }
}
