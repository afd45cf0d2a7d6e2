/*
 * Builds a square of side 100 around (x, y), scaled by kW: (200, 200, 0.5) gives 75 to 125.
 */
package com.ixmelia.richface.ultra.util;

import android.graphics.RectF;

public class RectBuilder {

    private static final float RADIUS = 50;


    public static RectF createRect(int x, int y, float kW) {
        return new RectF((x - RADIUS) * kW, (y - RADIUS) * kW, (x + RADIUS) * kW, (y + RADIUS) * kW);
    }
}
