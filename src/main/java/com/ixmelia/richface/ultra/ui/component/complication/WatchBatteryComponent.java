/*
 * Draws a battery icon followed by the watch battery percentage, placed at the layout position
 * stored under "batteryWatch". In interactive mode it always draws. In ambient mode it draws only
 * when fullAmbient is set, and otherwise draws nothing. initComponent must run first, because it
 * loads the icon bitmap, the paints and the position that drawBattery reads.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

/**
 * Displays watch battery as complication
 */
public class WatchBatteryComponent extends BaseComponent {

    private Position watchBatteryPosition;
    private Bitmap batteryIndicator;

    private Paint batteryPaint;
    private Paint colorPaint;
    private Paint colorIconPaintOpacity;

    /**
     * Cleared and refilled on every draw, so it holds only the current frame's text.
     */
    private StringBuilder batteryValue = new StringBuilder();

    public WatchBatteryComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    public void initComponent( Position position ) {

        Typeface DBLightType    = WatchModel.get().getPrimaryTypeface();

        colorPaint = new Paint();
        colorPaint.setTypeface( DBLightType );
        colorPaint.setAntiAlias(true);

        colorIconPaintOpacity = new Paint();
        colorIconPaintOpacity.setAntiAlias(true);

        // The position argument is not used; the location comes from the "batteryWatch" layout
        // entry.
        watchBatteryPosition = PositionUtil.getInstance().getPosition( "batteryWatch" );

        batteryIndicator = ImageUtil.get().getBitmap("watch_battery_images", 0);

        batteryPaint = new Paint();
        batteryPaint.setTypeface( DBLightType );
        batteryPaint.setAntiAlias(true);
        batteryPaint.setTextSize( getScaledSize(26f) );
        // Sets the text colour before the first frame is drawn.
        onColorChange(false);

    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... args) {
        if ( ConfigData.get().fullAmbient ) {
            drawBattery(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... args) {
        drawBattery(canvas);
    }

    @Override
    public void onAmbientModeChange(boolean inAmbientMode) {
        super.onAmbientModeChange(inAmbientMode);
        // Only colorPaint has its antialiasing switched; batteryPaint keeps antialiasing on in
        // both modes.
        switchAntialias( inAmbientMode, colorPaint );
        onColorChange(inAmbientMode);
    }

    @Override
    public void onColorChange(boolean inAmbientMode) {
        super.onColorChange(inAmbientMode);
        // The text stays white in both modes and for every preset.
        batteryPaint.setColor( Color.WHITE );
    }


    private void drawBattery(Canvas canvas ) {

        Integer batteryLevel = ConfigData.get().watchBatteryLevel;

        batteryValue.setLength(0);

        // The icon is drawn at the scaled position with no further scaling of the bitmap.
        drawBitmapNoScale(
                canvas,
                batteryIndicator,
                getScaledSize(watchBatteryPosition.getX()),
                getScaledSize(watchBatteryPosition.getY()),
                colorPaint
        );

        // A level of 87 produces the text "87%".
        batteryValue.append( batteryLevel )
                .append("%");

        // The text starts 10 layout units right of the icon's left edge plus the icon's width. For
        // example, with x 100, a scale of 1 and a 30 px icon, the text starts at 140. The y value
        // is 25 units below the icon's y.
        drawText( canvas, batteryPaint, batteryValue.toString(),
                getScaledSize(watchBatteryPosition.getX() + 10f)+ batteryIndicator.getWidth(),
                getScaledSize(watchBatteryPosition.getY() + 25f)
        );

    }

}
