/*
 * Draws a round counter complication: an icon or title on top and an integer value below, centered
 * on the slot's position. Subclasses supply the bitmap, the value and the title. The bitmap is
 * fetched once in the constructor, and whether it is null decides between icon and title for the
 * component's whole life. initComponent must run before the color and ambient callbacks, because
 * it creates titlePaint and iconPaint and stores the position that every draw reads.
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

public abstract class BaseCounterComponent extends BaseComponent {
    private Paint textPaint;
    private Paint iconPaint;
    private Paint titlePaint;
    private Position position;
    private StringBuilder sbValue;
    private Bitmap counterBitmap;

    public BaseCounterComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
        textPaint = new Paint();
        sbValue = new StringBuilder();
        // getCounterBitmap runs inside this constructor, before subclass fields are initialized,
        // so an override can rely only on state outside the subclass.
        counterBitmap = getCounterBitmap();
    }

    @Override
    public void initComponent(Position position) {
        Typeface typeface = WatchModel.get().getPrimaryTypeface();
        this.position = position;
        textPaint.setTypeface(typeface);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getScaledSize(24f));
        textPaint.setAntiAlias(true);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);

        // Copies textPaint after its setup, so the title shares its typeface and anti-aliasing but
        // uses the smaller 20 size.
        titlePaint = new Paint(textPaint);
        titlePaint.setTextSize(getScaledSize(20f));


        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... objects) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, objects);
        } else {
            // Without fullAmbient, the icon or title and the value are still drawn, but the pill
            // background is left out.
            drawCounterData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... objects) {
        ComplicationBgRender.get().drawCirclePillBackground(canvas, position, true, null);
        drawCounterData(canvas);
    }

    @Override
    public void onAmbientModeChange(boolean ambientModeNow) {
        super.onAmbientModeChange(ambientModeNow);
        switchAntialias(ambientModeNow, textPaint);

        onColorChange(ambientModeNow);
    }

    @Override
    public void onColorChange(boolean ambientModeNow) {
        super.onColorChange(ambientModeNow);
        PresetColor presetColor = getPresetColor(ambientModeNow);
        textPaint.setColor(presetColor.getTextColor());
        titlePaint.setColor(presetColor.getTextColor());
    }

    private void drawCounterData(Canvas canvas) {
        if (showIcon()) {
            // Centers the icon horizontally on x by subtracting half its pixel width, and puts its
            // top 50 units above the position; for example, y=100 puts the top at scaled 50.
            drawBitmapNoScale(canvas, counterBitmap, getScaledSize(position.getX()) - counterBitmap.getWidth() * 0.5f, getScaledSize(position.getY() - 50), iconPaint);
        } else {
            // The shared builder is cleared before each use so that no title or value text carries
            // over from the previous use.
            sbValue.setLength(0);
            sbValue.append(getTitle());
            drawTextInCenterHorizontal(canvas, titlePaint, sbValue.toString(), position.getX(), position.getY() - 5);
        }

        sbValue.setLength(0);
        sbValue.append(getValue());
        // The value is drawn 25 units below the position, under the icon or title.
        drawTextInCenterHorizontal(canvas, textPaint, sbValue.toString(), position.getX(), position.getY() + 25);
    }

    protected abstract Bitmap getCounterBitmap();

    public abstract int getValue();

    public abstract String getTitle();

    private boolean showIcon() {
        return counterBitmap != null;
    }
}
