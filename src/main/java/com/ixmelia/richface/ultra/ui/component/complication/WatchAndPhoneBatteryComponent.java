/*
 * Draws a round gauge with two needles, one for phone battery and one for watch battery, over a
 * circle pill background. initComponent must run before any draw: it stores the position that
 * centers the gauge, configures the paints, and loads the overlay and hand bitmaps. Each frame
 * draws the background, then the overlay, then the same hand bitmap twice, rotated from opposite
 * start angles so the needles sweep toward each other. Colour changes set a colour filter on
 * textPaint, and because textPaint is the paint for all three bitmap draws, that filter tints the
 * overlay and both hands.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ComplicationBgRender;
import com.ixmelia.richface.ultra.util.ImageUtil;

/**
 * Displays watch and phone battery as complication
 */
public class WatchAndPhoneBatteryComponent extends BaseComponent {


    /**
     * The single hand bitmap serves both needles; the overlay is drawn unrotated as the dial face.
     */
    private Bitmap componentHand, componentOverlay;
    private Position batteryPosition;

    private RectF mRectPosition;
    private Paint circlePaint = new Paint();
    private Paint complicationBgPaint;
    private Paint textPaint = new Paint();

    public WatchAndPhoneBatteryComponent(Context context, ComplicationPosition complicationPosition) {
        super(context,complicationPosition);
        this.mRectPosition = new RectF();
    }

    @Override
    public void initComponent(Position position) {
        Typeface DBBigType     = WatchModel.get().getPrimaryTypeface();
        // The drawing code centers the gauge on this position, not on a lookup by key.
        this.batteryPosition = position;


        textPaint.setTypeface(DBBigType);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getScaledSize(22f));
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);

        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(getScaledSize(5f));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setAntiAlias(true);


        complicationBgPaint = new Paint();
        complicationBgPaint.setAntiAlias(true);
        complicationBgPaint.setDither(true);
        complicationBgPaint.setFilterBitmap(true);

        componentHand = ImageUtil.get().getBitmap("additional_images", 3);
        componentOverlay = ImageUtil.get().getBitmap("watch_battery_images", 4);

        // The inset keeps the rectangle 6 scaled units inside the circle background on every side.
        float borderOffset = getScaledSize(6f);

        this.mRectPosition.set(
                borderOffset,
                borderOffset,
                ComplicationBgRender.get().getCircleBgWidth() - borderOffset,
                ComplicationBgRender.get().getCircleBgHeight() - borderOffset
        );

        // Applies the non-ambient colours so textPaint carries a colour filter before the first
        // frame is drawn.
        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... args) {
        if ( ConfigData.get().fullAmbient ) {
            drawInteractiveMode(canvas, args);
        } else {
            // The background call passes false here and true in interactive mode; everything else
            // drawn is the same.
            ComplicationBgRender.get().drawCirclePillBackground(canvas, batteryPosition,
                    false, complicationPosition);

            drawWatchAndPhoneBatteryData( canvas );
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... args) {

        ComplicationBgRender.get().drawCirclePillBackground(canvas, batteryPosition,
                true, complicationPosition);

        drawWatchAndPhoneBatteryData( canvas );
    }

    @Override
    public void onAmbientModeChange(boolean inAmbientMode ) {
        super.onAmbientModeChange(inAmbientMode);

        // Antialiasing is switched on textPaint and complicationBgPaint only, and colours are then
        // re-picked for the new mode.
        switchAntialias( inAmbientMode, textPaint, complicationBgPaint );

        onColorChange(inAmbientMode);
    }

    @Override
    public void onColorChange(boolean inAmbientMode ) {
        super.onColorChange(inAmbientMode);
        PresetColor presetColor = getPresetColor(inAmbientMode);
        // The filter is built from the preset's hue, saturation and brightness. It tints bitmaps
        // rather than setting a paint colour.
        textPaint.setColorFilter(ColorUtil.adjustColor(presetColor.getHueValue(), presetColor.getSatValue(), presetColor.getBrightnessValue()));
    }

    private void drawWatchAndPhoneBatteryData(Canvas canvas ) {
        // The center is the watch center plus the scaled offset of the stored position.
        float
                centerX    = WatchModel.get().getCenterX() + getScaledSize(batteryPosition.getX()),
                centerY    = WatchModel.get().getCenterY() + getScaledSize(batteryPosition.getY());

        canvas.save();



        // The half-size offsets use integer division, so an odd width such as 41 shifts by 20, not
        // 20.5.
        canvas.drawBitmap(componentOverlay,
                centerX - componentOverlay.getWidth() / 2,
                centerY - componentOverlay.getHeight() / 2,
                textPaint);
        canvas.restore();

        // Phone battery hand
        canvas.save();
        // The phone needle starts at 210 degrees and turns clockwise by level/100 of a 120 degree
        // arc. At 0% it sits at 210, at 50% it sits at 270, and at 100% it sits at 330. Levels
        // outside 0 to 100 overshoot the arc.
        canvas.rotate(210f, centerX, centerY);
        canvas.rotate(ConfigData.get().phoneBatteryLevel / 100f * 120f, centerX, centerY);
        canvas.drawBitmap(componentHand,
                centerX - componentHand.getWidth() / 2,
                centerY - componentHand.getHeight() / 2,
                textPaint);
        // Restoring here discards both rotations, so the watch needle starts from an unrotated
        // canvas.
        canvas.restore();


        // Watch battery hand, turning the other way
        canvas.save();
        // The watch needle starts at 150 degrees and turns counterclockwise by the same 120 degree
        // arc. At 50% it sits at 90, and at 100% it sits at 30, mirroring the phone needle across
        // the vertical axis.
        canvas.rotate(150f, centerX, centerY);
        canvas.rotate(ConfigData.get().watchBatteryLevel / 100f * -120f, centerX, centerY);
        canvas.drawBitmap(componentHand,
                centerX - componentHand.getWidth() / 2,
                centerY - componentHand.getHeight() / 2,
                textPaint);
        canvas.restore();

    }
}
