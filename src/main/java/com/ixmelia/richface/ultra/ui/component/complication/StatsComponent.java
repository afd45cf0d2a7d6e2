/*
 * Draws a fixed statistics icon, tinted with the preset text colour, over a circular pill
 * background and an overlay image. initComponent stores the position, builds the paints, loads the
 * icon and two background bitmaps into inherited fields, and then applies colours. Interactive
 * mode always draws, while ambient mode draws only with fullAmbient.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ComplicationBgRender;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class StatsComponent extends BaseComponent {

    private Paint complicationBgPaint;
    private Position statsPosition;
    private Paint iconPaint;
    private Bitmap componentIcon;

    public StatsComponent(Context watchFace, ComplicationPosition complicationPosition) {
        super(watchFace, complicationPosition);
    }

    @Override
    public void initComponent(Position position) {
        this.statsPosition = position;

        complicationBgPaint = new Paint();
        complicationBgPaint.setAntiAlias(true);
        complicationBgPaint.setDither(true);
        complicationBgPaint.setFilterBitmap(true);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setDither(true);
        iconPaint.setFilterBitmap(true);

        componentIcon = ImageUtil.get().getBitmap("fit_statistic_images", 6);

        // These two fields are inherited from BaseComponent and are filled here for
        // drawComplicationOver.
        complicationBackground = ImageUtil.get().getBitmap("complication_images", 4);
        complicationBackgroundOver = ImageUtil.get().getBitmap("complication_images", 3);
        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... params) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, params);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... params) {
        // The drawing order is background, overlay and then icon, so the icon stays on top.
        ComplicationBgRender.get().drawCirclePillBackground(canvas, statsPosition, false, complicationPosition);

        drawComplicationOver(canvas, statsPosition, complicationBgPaint, complicationOverImagePaint);
        // The icon is centred by taking half its width and height off the scaled position.
        drawBitmapNoScale(canvas, componentIcon, getScaledSize(statsPosition.getX()) - componentIcon.getWidth() * 0.5f, getScaledSize(statsPosition.getY()) - componentIcon.getHeight() * 0.5f, iconPaint);
    }

    @Override
    public void onAmbientModeChange(boolean isAmbientMode) {
        super.onAmbientModeChange(isAmbientMode);
        // Only the background paint switches anti-aliasing, and iconPaint keeps it on.
        switchAntialias(isAmbientMode, complicationBgPaint);
        onColorChange(isAmbientMode);
    }

    @Override
    public void onColorChange(boolean setAmbient) {
        super.onColorChange(setAmbient);

        PresetColor color = getPresetColor(setAmbient);

        // The icon is tinted with the text colour of the preset for the current mode. This needs
        // iconPaint to exist, which is why initComponent calls onColorChange last.
        iconPaint.setColorFilter(ColorUtil.getSimpleColorFilter(color.getTextColor()));
    }
}
