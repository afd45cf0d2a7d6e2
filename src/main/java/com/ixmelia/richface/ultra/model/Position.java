package com.ixmelia.richface.ultra.model;

/**
 * An offset from the watch centre on the 480-unit design grid; Gson reads it from the positions
 * JSON by its field names.
 */
public class Position {

    private float x;
    private float y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
