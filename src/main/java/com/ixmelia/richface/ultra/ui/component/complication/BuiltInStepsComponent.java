/*
 * Draws a step-count complication: the pill background, the first "fit_statistic_images" icon
 * above center, and the built-in step count below it. initComponent stores the position, creates
 * the paints and loads the icon, so it must run before any drawing or color callback. Interactive
 * frames always draw. Ambient frames draw only with fullAmbient; otherwise the slot stays empty.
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
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ComplicationBgRender;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class BuiltInStepsComponent extends BaseComponent {

    private Paint titlePaint;
    private Paint iconPaint;
    private Position position;
    private StringBuilder value;
    private Bitmap stepsIcon;

    public BuiltInStepsComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
        value = new StringBuilder();
    }

    @Override
    public void initComponent(Position position) {
        this.position = position;
        Typeface typeface = WatchModel.get().getPrimaryTypeface();

        titlePaint = new Paint();
        titlePaint.setTypeface(typeface);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(getScaledSize(24f));

        iconPaint = new Paint(titlePaint);
        // Copy of the title paint set to white; onColorChange recolors only titlePaint, so the
        // icon paint stays white across presets.
        iconPaint.setColor(Color.WHITE);

        stepsIcon = ImageUtil.get().getBitmap("fit_statistic_images", 0);

        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... objects) {
        if (ConfigData.get().fullAmbient) {
            drawStepsData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... objects) {
        drawStepsData(canvas);
    }

    @Override
    public void onAmbientModeChange(boolean ambientModeNow) {
        super.onAmbientModeChange(ambientModeNow);
        // Only the text paint has its anti-aliasing toggled on an ambient switch; the icon paint
        // keeps its setting.
        switchAntialias(ambientModeNow, titlePaint);

        onColorChange(ambientModeNow);
    }

    @Override
    public void onColorChange(boolean ambientModeNow) {
        super.onColorChange(ambientModeNow);
        PresetColor presetColor = getPresetColor(ambientModeNow);
        titlePaint.setColor(presetColor.getTextColor());
    }

    private void drawStepsData(Canvas canvas) {
        ComplicationBgRender.get().drawCirclePillBackground(canvas, position, true, null);
        value.setLength(0);
        // Centers the icon on a point 12 units above the position by subtracting half its width
        // and half its height in pixels. For example, if that point is at scaled y 88, a
        // 40-pixel-high icon gets its top at 68.
        drawBitmapNoScale(canvas, stepsIcon, getScaledSize(position.getX()) - stepsIcon.getWidth() * 0.5f, getScaledSize(position.getY() - 12) - stepsIcon.getHeight() * 0.5f, iconPaint);

        // Appending to the cleared builder turns the step count into text for drawing.
        value.append(ConfigData.get().builtInSteps);
        drawTextInCenterHorizontal(canvas, titlePaint, value.toString(), position.getX(), position.getY() + 28);
    }
}
