package com.ixmelia.richface.ultra.util;

import android.graphics.RectF;

/**
 * OnTap response position. Not real size of canvas start with 2000 and up.
 */
public class TapPosition {
    /**
     * Action ids start at 2000 so they stay apart from canvas coordinates and from the side ids 1
     * to 4 below.
     */
    public static final int CENTER = 2000;
    public static final int TOP_RIGHT = 2001;
    public static final int TOP_LEFT = 2002;
    public static final int BOTTOM_RIGHT = 2003;
    public static final int BOTTOM_LEFT = 2004;
    public static final int VOLUME_DOWN = 2005;
    public static final int VOLUME_UP = 2006;
    public static final int LOCKER = 2007;
    public static final int PLAYER_PREV = 2008;
    public static final int PLAYER_FF = 2009;
    public static final int BACK = 2010;
    public static final int WEATHER = 2011;
    public static final int ALARM = 2012;

    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;
    public static final int LEFT = 4;

    public RectF tapRect;
    public int positionId;

    public TapPosition(RectF tapRect, int positionId) {
        this.tapRect = tapRect;
        this.positionId = positionId;
    }

    /**
     * Check if point is located in clickable area
     *
     * @param x - x
     * @param y - y
     * @return true - is located in area
     */
    public boolean isTouched(final float x, final float y) {
        // RectF.contains counts the left and top edges but not the right and bottom ones, and it
        // returns false for an empty rect.
        return tapRect.contains(x, y);
    }
}
