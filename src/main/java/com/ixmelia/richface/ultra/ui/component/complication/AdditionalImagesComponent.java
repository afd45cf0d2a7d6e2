/*
 * Overlays one full-size image from the "additional_images" set onto the face, tinted with the
 * current preset text color. initComponent builds the paints and loads the bitmap, then calls
 * onColorChange so the tint exists before the first frame. Later ambient switches reapply the tint
 * through the same method. Interactive frames always draw the image, while ambient frames draw it
 * only when fullAmbient is set.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

public class AdditionalImagesComponent extends BaseComponent {

    private Paint locationPaint;
    private Paint mainPaint;
    private Paint additionalPaint;
    private Bitmap numbers;
    private Position logoPosition;

    public AdditionalImagesComponent(Context context) {
        super(context);
    }

    @Override
    public void initComponent(Position position) {
        Typeface typeface = WatchModel.get().getSecondaryTypeface();
        logoPosition = PositionUtil.getInstance().getPosition("logo");
        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setDither(true);
        mainPaint.setFilterBitmap(true);
        // Copied before any color filter exists, so it starts with the same smoothing flags as
        // mainPaint and gets its own filter in onColorChange.
        additionalPaint = new Paint(mainPaint);

        locationPaint = new Paint();
        locationPaint.setAntiAlias(true);
        locationPaint.setTypeface(typeface);
        locationPaint.setTextSize(getScaledSize(24f));

        numbers = ImageUtil.get().getBitmap("additional_images", 0);

        onColorChange(false);
    }

    @Override
    public void drawAmbientMode(Canvas canvas, Object... objects) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, objects);
        }
    }

    @Override
    public void drawInteractiveMode(Canvas canvas, Object... objects) {
        // Drawn at the canvas origin with no scaling, so the bitmap's own layout decides where its
        // content lands; the color filter on additionalPaint does the tinting.
        canvas.drawBitmap(numbers, 0, 0, additionalPaint);
    }

    @Override
    public void onAmbientModeChange(boolean ambientModeNow) {
        super.onAmbientModeChange(ambientModeNow);
        // getPresetColor takes the new mode, so the tint is recomputed on every switch between
        // ambient and interactive.
        onColorChange(ambientModeNow);
    }

    @Override
    public void onColorChange(boolean ambientModeNow) {
        super.onColorChange(ambientModeNow);

        PresetColor presetColor = getPresetColor(ambientModeNow);
        locationPaint.setColor(presetColor.getTextColor());
        mainPaint.setColorFilter(ColorUtil.getSimpleColorFilter(presetColor.getTextColor()));
        additionalPaint.setColorFilter(ColorUtil.getSimpleColorFilter(presetColor.getTextColor()));
    }

}
