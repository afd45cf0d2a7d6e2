package com.ixmelia.richface.ultra.util;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class ColorUtil {

    /**
     * Paints every drawn pixel in the colour, keeping its alpha.
     */
    public static ColorFilter getSimpleColorFilter(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Turns the hue by the degrees, then scales the saturation and the brightness.
     */
    public static ColorFilter adjustColor(float hue, float saturation, float brightness) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix rotation = new ColorMatrix();
        rotation.setRotate(0, hue);
        matrix.postConcat(rotation);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(brightness, brightness, brightness, 1f);
        matrix.postConcat(scale);
        return new ColorMatrixColorFilter(matrix);
    }
}
