/*
 * Draws a back image, tinted with the preset text colour, at the position registered under "back".
 * initComponent loads the position, the paint and the bitmap, then applies the first tint. Later
 * ambient and colour changes re-tint the same paint, and nothing is drawn in ambient mode.
 */
package com.ixmelia.richface.ultra.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

public class BackComponent extends BaseComponent {

    private Position backPosition;
    private Paint backPaint;
    private Bitmap backImage;

    public BackComponent(Context context) {
        super(context);
    }

    @Override
    public void initComponent(Position clockBounds) {
        backPosition = PositionUtil.getInstance().getPosition("back");

        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setFilterBitmap(true);

        backImage = ImageUtil.get().getBitmap("menu_exit_back_images", 0);
        // Must follow the paint's creation, since onColorChange sets the paint's colour filter.
        onColorChange(false);
    }

    @Override
    public void drawInteractiveMode(Canvas canvas, Object... params) {
        // The image's x is moved 14 scaled units left of the stored position; y is used as stored.
        drawBitmap(canvas, backImage, backPosition.getX()-getScaledSize(14), backPosition.getY(), backPaint);
    }

    @Override
    public void drawAmbientMode(Canvas canvas, Object... params) {

    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
        super.onAmbientModeChange(ambientMode);
        // Re-tints with the preset for the new mode, so the image colour follows the mode change.
        onColorChange(ambientMode);
    }

    @Override
    public void onColorChange(boolean ambientMode) {
        super.onColorChange(ambientMode);
        PresetColor color = getPresetColor(ambientMode);
        backPaint.setColorFilter(ColorUtil.getSimpleColorFilter(color.getTextColor()));
    }
}
