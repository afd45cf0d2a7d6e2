/*
 * Draws the background image behind a complication, choosing between pill and circle shapes and
 * between active and ambient variants. A single shared instance loads its bitmaps once. Each draw
 * centres the chosen bitmap on a position scaled by WatchModel and then offsets it by the watch
 * centre. onDestroy recycles the bitmaps and drops the instance, so the next get() builds a fresh
 * one and loads them again.
 */
package com.ixmelia.richface.ultra.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.bitmap.BitmapUtil;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;

public class ComplicationBgRender {
    /**
     * Created eagerly; get() rebuilds it only after onDestroy has set it to null.
     */
    private static ComplicationBgRender instance = new ComplicationBgRender();

    private Bitmap circleBackground;
    private Bitmap circleAmbientBackground;

    private Bitmap pillBackground;
    private Bitmap pillAmbientBackground;

    private Paint bgdPaint = new Paint();

    private ComplicationBgRender() {
        // Each of the four bitmaps is requested from ImageUtil.COMPLICATION_IMAGES with index 0.
        circleBackground = ImageUtil.get().getBitmap(ImageUtil.COMPLICATION_IMAGES, 0);
        circleAmbientBackground = ImageUtil.get().getBitmap(ImageUtil.COMPLICATION_IMAGES, 0);

        pillBackground = ImageUtil.get().getBitmap(ImageUtil.COMPLICATION_IMAGES, 0);
        pillAmbientBackground = ImageUtil.get().getBitmap(ImageUtil.COMPLICATION_IMAGES, 0);

        bgdPaint.setAntiAlias(true);

        onColorChange(false);
    }

    public static ComplicationBgRender get() {
        if (instance == null) {
            instance = new ComplicationBgRender();
        }

        return instance;
    }

    public void drawPillBackground(Canvas canvas, Position position, boolean isActive, ComplicationPosition cp) {
        drawComplicationBackground(canvas, position, true, isActive, cp);
    }

    public void drawCirclePillBackground(Canvas canvas, Position position, boolean isActive, ComplicationPosition cp) {
        drawComplicationBackground(canvas, position, false, isActive, cp);
    }

    private void drawComplicationBackground(Canvas canvas, Position position, boolean isPill, boolean isActive, ComplicationPosition cp) {
        Bitmap currentBitmap = isActive ? (isPill ? pillBackground : circleBackground) : (isPill ? pillAmbientBackground : circleAmbientBackground);
        // Centres the bitmap on the scaled position. With x 40, scale 2 and width 30, the left
        // edge is 80 - 15 = 65 before drawBitmap adds the centre offset.
        drawBitmap(canvas,
                currentBitmap,
                getScaledSize(position.getX()) - currentBitmap.getWidth() * 0.5f,
                getScaledSize(position.getY()) - currentBitmap.getHeight() * 0.5f,
                bgdPaint);
    }

    private void drawBitmap(Canvas canvas, Bitmap bitmap, float x, float y, Paint paint) {
        if (bitmap == null) return;

        // save and restore keep the translation from affecting later draws on the same canvas. The
        // bitmap is then placed at the watch centre inside the translated frame, so positions
        // count from the centre.
        canvas.save();
        canvas.translate(x, y);
        canvas.drawBitmap(bitmap, WatchModel.get().getCenterX(), WatchModel.get().getCenterY(), paint);
        canvas.restore();
    }

    private float getScaledSize(float size) {
        return size * WatchModel.get().getScale();
    }

    /**
     * These size getters read the bitmaps directly and do not check for null.
     */
    public float getPillBgWidth() {
        return pillBackground.getWidth();
    }

    public float getPillBgHeight() {
        return pillBackground.getHeight();
    }

    public float getCircleBgHeight() {
        return circleBackground.getHeight();
    }

    public float getCircleBgWidth() {
        return circleBackground.getWidth();
    }

    public void onDestroy() {
        BitmapUtil.recycleBitmaps(pillBackground, pillAmbientBackground, circleBackground, circleAmbientBackground);
        instance = null;
    }

    public Bitmap getCircleComplicationImage(boolean isActive) {
        return isActive ? circleBackground : circleAmbientBackground;
    }

    public Bitmap getPillComplicationImage(boolean isActive) {
        return isActive ? pillBackground : pillAmbientBackground;
    }

    public void onColorChange(boolean isValidPhoneConnection) {
    }
}
